<?xml version="1.0" encoding="UTF-8"?>
<!-- The silsfeat report in the xml format: the list commands share the transforms of silsprod. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="../../com.ibm.ci.siex.cli.silsprod/transform/xml.xsl"/>
</xsl:stylesheet>
