-- kgj 表结构（PostgreSQL），服务启动时执行
CREATE TABLE IF NOT EXISTS mg_sys_secret (
    id      VARCHAR(32) PRIMARY KEY,
    content VARCHAR
);

CREATE SEQUENCE IF NOT EXISTS seq_site_type START WITH 2;
CREATE TABLE IF NOT EXISTS site_type (
    id          BIGINT PRIMARY KEY,
    chname      VARCHAR,
    ptype       VARCHAR,
    image_id    VARCHAR,
    create_time TIMESTAMP DEFAULT now()
);
-- 政府网站分类，不允许编辑和删除
INSERT INTO site_type (id, chname) VALUES (1, '政府网站') ON CONFLICT (id) DO NOTHING;

CREATE SEQUENCE IF NOT EXISTS seq_site_type_mid;
CREATE TABLE IF NOT EXISTS site_type_mid (
    id     BIGINT PRIMARY KEY,
    typeid BIGINT,
    webid  VARCHAR
);

CREATE SEQUENCE IF NOT EXISTS seq_user_site_type_mid;
CREATE TABLE IF NOT EXISTS user_site_type_mid (
    id           BIGINT PRIMARY KEY,
    user_id      VARCHAR,
    site_type_id BIGINT
);

CREATE TABLE IF NOT EXISTS ces_sys_web (
    id   VARCHAR PRIMARY KEY,
    name VARCHAR,
    url  VARCHAR
);

CREATE TABLE IF NOT EXISTS ces_sys_secret_type (
    id   VARCHAR PRIMARY KEY,
    name VARCHAR
);

CREATE TABLE IF NOT EXISTS ces_sys_secret (
    id      VARCHAR PRIMARY KEY,
    type_id VARCHAR,
    content VARCHAR
);

CREATE TABLE IF NOT EXISTS cis_ans_basedata_image (
    id        VARCHAR PRIMARY KEY,
    dataimage VARCHAR,
    bid       VARCHAR
);

CREATE SEQUENCE IF NOT EXISTS seq_cis_basedata_web_mid;
CREATE TABLE IF NOT EXISTS cis_basedata_web_mid (
    id           BIGINT PRIMARY KEY,
    bid          BIGINT,
    web_id       VARCHAR,
    secret_level BIGINT
);

CREATE TABLE IF NOT EXISTS cis_ans_basedata (
    id                  BIGINT PRIMARY KEY,
    title               VARCHAR,
    summary             VARCHAR,
    keywords            VARCHAR,
    author              VARCHAR,
    sourcesite          VARCHAR,
    sourceaddress       VARCHAR,
    type                VARCHAR,
    withtagfile         VARCHAR,
    publish_date        VARCHAR(19),
    create_by           VARCHAR,
    create_date         VARCHAR(19),
    content             BYTEA,
    sid                 INTEGER,
    lang                VARCHAR,
    isdelete            INTEGER,
    org_id              INTEGER,
    words               BYTEA,
    hits                INTEGER,
    origin              VARCHAR,
    content_no_tag      BYTEA,
    reliability         VARCHAR,
    influence           BYTEA,
    orientation         VARCHAR,
    source_type         VARCHAR,
    featurewords        BYTEA,
    file_download_path  VARCHAR,
    content_img_cvt_tag BYTEA,
    reprint_count       INTEGER,
    from_where          VARCHAR,
    locale              VARCHAR,
    relate_places       VARCHAR
);

CREATE TABLE IF NOT EXISTS cis_ans_basedata_type (
    id                BIGINT PRIMARY KEY,
    bid               BIGINT,
    tid               BIGINT,
    org_id            BIGINT,
    mark              BIGINT,
    delflag           BIGINT,
    repeat            BIGINT,
    briefmark         BIGINT,
    check_date        VARCHAR,
    check_name        VARCHAR,
    relevance         BIGINT,
    infotype          VARCHAR,
    tids              VARCHAR,
    create_date       VARCHAR(19),
    publish_date      VARCHAR(19),
    orientation       VARCHAR,
    warn_info         BIGINT,
    warn_info_push    BIGINT,
    match_keywords    VARCHAR,
    hotvalue          BIGINT,
    is_first_publish  BIGINT,
    first_publish_bid BIGINT,
    repeat_filter     BIGINT,
    repeatcount       BIGINT
);
