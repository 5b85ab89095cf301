package com.minozo.modules.kgj.entity.VO;

import com.minozo.modules.kgj.entity.CesSysSecret;

/**
 * @Description: 密点展示对象
 */
public class CesSysSecretVo extends CesSysSecret {
}
