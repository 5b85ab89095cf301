package com.minozo.modules.kgj.entity.DTO;

import com.minozo.modules.kgj.entity.CesSysWeb;

/**
 * @Description: 网站查询参数
 */
public class CesSysWebDto extends CesSysWeb {
}
