#!/bin/sh
# Restores the databases of this SI runtime from a backup: restoredb.sh [file] (default: the
# newest file in backupDBs/ of the install location). The installer writes in the locations and
# the class path.
"$(si_java_home)/bin/java" -Dacu.commonLocation="$(commonLocation)" -cp "$(class.path)" \
    com.ibm.ac.si.backup.Application -r "$@"
