<?xml version="1.0" encoding="UTF-8"?>
<!-- A report as comma-separated values: a table of the products, then a table of their features
     and one of their maintenance, each starting with a line of field names. The rows of features
     and maintenance begin with the UUID and discriminant of their product. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:template match="/report">
    <xsl:call-template name="table">
      <xsl:with-param name="rows" select="product"/>
    </xsl:call-template>
    <xsl:call-template name="table">
      <xsl:with-param name="rows" select="//feature"/>
      <xsl:with-param name="owner" select="true()"/>
    </xsl:call-template>
    <xsl:call-template name="table">
      <xsl:with-param name="rows" select="//maintenance"/>
      <xsl:with-param name="owner" select="true()"/>
    </xsl:call-template>
  </xsl:template>

  <xsl:template name="table">
    <xsl:param name="rows"/>
    <xsl:param name="owner" select="false()"/>
    <xsl:if test="$rows">
      <xsl:if test="$owner">uuid,disc,</xsl:if>
      <xsl:for-each select="$rows[1]/*[not(self::feature or self::maintenance)]">
        <xsl:if test="position() &gt; 1">,</xsl:if>
        <xsl:value-of select="local-name()"/>
      </xsl:for-each>
      <xsl:text>&#10;</xsl:text>
      <xsl:for-each select="$rows">
        <xsl:if test="$owner">
          <xsl:call-template name="value"><xsl:with-param name="text" select="ancestor::product/uuid"/></xsl:call-template>
          <xsl:text>,</xsl:text>
          <xsl:call-template name="value"><xsl:with-param name="text" select="ancestor::product/disc"/></xsl:call-template>
          <xsl:text>,</xsl:text>
        </xsl:if>
        <xsl:for-each select="*[not(self::feature or self::maintenance)]">
          <xsl:if test="position() &gt; 1">,</xsl:if>
          <xsl:call-template name="value"><xsl:with-param name="text" select="."/></xsl:call-template>
        </xsl:for-each>
        <xsl:text>&#10;</xsl:text>
      </xsl:for-each>
      <xsl:text>&#10;</xsl:text>
    </xsl:if>
  </xsl:template>

  <!-- A value in double quotes, a double quote in it doubled. -->
  <xsl:template name="value">
    <xsl:param name="text"/>
    <xsl:text>"</xsl:text>
    <xsl:call-template name="quote"><xsl:with-param name="text" select="string($text)"/></xsl:call-template>
    <xsl:text>"</xsl:text>
  </xsl:template>

  <xsl:template name="quote">
    <xsl:param name="text"/>
    <xsl:choose>
      <xsl:when test="contains($text, '&quot;')">
        <xsl:value-of select="substring-before($text, '&quot;')"/>
        <xsl:text>""</xsl:text>
        <xsl:call-template name="quote"><xsl:with-param name="text" select="substring-after($text, '&quot;')"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$text"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
