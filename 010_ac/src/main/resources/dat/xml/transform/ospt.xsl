<?xml version="1.0" encoding="UTF-8"?>
<!-- The transform the OS touchpoint applies to the output of the ServiceData collectors
     (acu.ospt.xsl; si.os AbstractIndirectResourceManager): one OperatingSystem resource for each
     OperatingSystem group of the scan, with its name and version under the names of the JVM's
     system properties. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/">
    <OperatingSystem>
      <xsl:for-each select="//serviceData[name='OperatingSystem']/value/OperatingSystem">
        <OperatingSystem>
          <resourceType>OperatingSystem</resourceType>
          <os.name><xsl:value-of select="Type"/></os.name>
          <os.version><xsl:value-of select="concat(MajorVersion, '.', MinorVersion, '.', SubVersion)"/></os.version>
        </OperatingSystem>
      </xsl:for-each>
    </OperatingSystem>
  </xsl:template>
</xsl:stylesheet>
