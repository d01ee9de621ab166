-- Derby DDL of the persistence database (persistenceDB): the files the
-- persistence service keeps per scope (si.ap.service.persistence) and the shared
-- resources with their scopes (si.ap.service.sharing).

CREATE TABLE SI.FILE (
    SCOPE           VARCHAR(1024) NOT NULL,
    NAME            VARCHAR(1024),
    UUID            VARCHAR(64),
    UNDO            SMALLINT,
    CREATE_TIME     TIMESTAMP);

CREATE TABLE SI.SHARING (
    ID              INT           NOT NULL,
    NAME            VARCHAR(1024) NOT NULL,
    EXISTING        SMALLINT      NOT NULL,
    CONSTRAINT SHARING_PK PRIMARY KEY (ID));

CREATE TABLE SI.SHARING_SCOPE (
    ID              INT           NOT NULL,
    SCOPE           VARCHAR(1024) NOT NULL,
    CONSTRAINT SS_PK PRIMARY KEY (ID, SCOPE));
