package com.minozo.modules.kgj.entity.VO;

import com.minozo.modules.kgj.entity.CesSysWeb;

/**
 * @Description: 网站展示对象
 */
public class CesSysWebVo extends CesSysWeb {
}
