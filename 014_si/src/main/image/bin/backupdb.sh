#!/bin/sh
# Backs up the databases of this SI runtime: backupdb.sh [file] (default: a new file in
# backupDBs/ of the install location). The installer writes in the locations and the class path.
"$(si_java_home)/bin/java" -Dacu.commonLocation="$(commonLocation)" -cp "$(class.path)" \
    com.ibm.ac.si.backup.Application -b "$@"
