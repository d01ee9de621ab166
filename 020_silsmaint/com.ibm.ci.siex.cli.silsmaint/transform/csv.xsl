<?xml version="1.0" encoding="UTF-8"?>
<!-- The silsmaint report in the csv format: the list commands share the transforms of silsprod. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="../../com.ibm.ci.siex.cli.silsprod/transform/csv.xsl"/>
</xsl:stylesheet>
