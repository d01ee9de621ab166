<?xml version="1.0" encoding="UTF-8"?>
<!-- A report as an HTML page: a table for each product, and below it, indented, a table for each
     of its features (subfeatures further indented) and maintenance. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="labels.xsl"/>
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:template match="/report">
    <html>
      <head>
        <title><xsl:value-of select="@query"/></title>
      </head>
      <body>
        <h1><xsl:value-of select="@query"/></h1>
        <xsl:apply-templates select="product"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="product|feature|maintenance">
    <table border="1" cellpadding="2">
      <xsl:for-each select="*[not(self::feature or self::maintenance)]">
        <tr>
          <th align="left"><xsl:apply-templates select="." mode="label"/></th>
          <td><xsl:value-of select="."/></td>
        </tr>
      </xsl:for-each>
    </table>
    <xsl:if test="feature|maintenance">
      <blockquote><xsl:apply-templates select="feature|maintenance"/></blockquote>
    </xsl:if>
    <br/>
  </xsl:template>
</xsl:stylesheet>
