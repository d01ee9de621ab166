<?xml version="1.0" encoding="UTF-8"?>
<!-- A report as text: a block of "name: value" lines for each product, and below it, indented, a
     block for each of its features (subfeatures further indented) and maintenance. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="labels.xsl"/>
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:template match="/report">
    <xsl:apply-templates select="product"/>
  </xsl:template>

  <xsl:template match="product|feature|maintenance">
    <xsl:param name="indent" select="''"/>
    <xsl:for-each select="*[not(self::feature or self::maintenance)]">
      <xsl:value-of select="$indent"/>
      <xsl:apply-templates select="." mode="label"/>
      <xsl:text>: </xsl:text>
      <xsl:value-of select="."/>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
    <xsl:text>&#10;</xsl:text>
    <xsl:apply-templates select="feature|maintenance">
      <xsl:with-param name="indent" select="concat($indent, '   ')"/>
    </xsl:apply-templates>
  </xsl:template>
</xsl:stylesheet>
