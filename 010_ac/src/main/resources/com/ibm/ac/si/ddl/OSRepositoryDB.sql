-- Derby DDL of the operating system repository database (OSRepositoryDB): the
-- software installed on this system, as the OS touchpoint (si.os.OperatingSystem)
-- and the install actions (si.ap.action.InstalledSoftwareRegistry) record it.

CREATE TABLE SI.INSTALLED_SOFTWARE (
    NAME            VARCHAR(256)  NOT NULL,
    VERSION         VARCHAR(64),
    DISCRIMINANT    VARCHAR(256),
    SOURCE          VARCHAR(64));
