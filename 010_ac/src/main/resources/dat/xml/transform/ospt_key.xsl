<?xml version="1.0" encoding="UTF-8"?>
<!-- The key of an operating system resource (acu.ospt.key; si.os AbstractCommonPortType): its
     name and version, from its properties. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/">
    <key><xsl:value-of select="concat(*/os.name, ' ', */os.version)"/></key>
  </xsl:template>
</xsl:stylesheet>
