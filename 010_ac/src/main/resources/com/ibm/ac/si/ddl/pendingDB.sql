-- Derby DDL of the pending database (pendingDB): the updates the pending service
-- (si.ap.service.pending) keeps until the system restarts.

CREATE TABLE SI.PENDING_REQUEST (
    TRANS_ID        VARCHAR(64)   NOT NULL,
    REQUEST_ID      VARCHAR(64)   NOT NULL,
    UPDATE_TYPE     VARCHAR(64)   NOT NULL,
    UPDATE_CAUSE    VARCHAR(64)   NOT NULL,
    DATA            VARCHAR(512),
    PENDING_TIME    TIMESTAMP,
    CONSTRAINT NAME_PK PRIMARY KEY (TRANS_ID, REQUEST_ID, UPDATE_TYPE));
