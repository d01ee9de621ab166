#!/bin/sh
# Starts (-start) or stops (-stop) the services of this SI runtime, named in
# dat/sisvc/ACSIServices.properties (its database server, the upgrade server and the reboot
# watcher), through the service manager bootstrap. The installer writes in the install location,
# the common location and the Java of this SI.
SI_HOME="$(installLocation)"
"$(si_java_home)/bin/java" -Dacu.commonLocation="$(commonLocation)" \
    -cp "$SI_HOME/lib/sisvboot.jar:$SI_HOME/lib/setup.jar:$SI_HOME/lib/jlog.jar" \
    com.ibm.ac.si.service.ACSIServiceManagerBootstrap -sipath "$SI_HOME" "$@"
