#!/bin/sh
# Creates, updates, deletes and configures installable units on this SI runtime:
# manageIU.sh -o <operation> ... (com.ibm.ac.si.cm.cli.ManageIU; the installer registers the SI
# itself with it). The installer writes in the common location, the Java and the class path.
"$(si_java_home)/bin/java" -Dacu.commonLocation="$(commonLocation)" -cp "$(class.path)" \
    -Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl \
    -Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl \
    com.ibm.ac.si.cm.cli.ManageIU "$@"
