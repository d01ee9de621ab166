<?xml version="1.0" encoding="UTF-8"?>
<!-- The names under which the list commands show the fields of a report (included by text.xsl and
     html.xsl here and, through them, by the transforms of silsfeat and silsmaint). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="*" mode="label"><xsl:value-of select="local-name()"/></xsl:template>
  <xsl:template match="prodname" mode="label">Application name</xsl:template>
  <xsl:template match="prodversion" mode="label">Version</xsl:template>
  <xsl:template match="uuid" mode="label">UUID</xsl:template>
  <xsl:template match="disc" mode="label">Discriminant</xsl:template>
  <xsl:template match="prodbuildlevel" mode="label">Build level</xsl:template>
  <xsl:template match="prodinstalldate" mode="label">Installation date</xsl:template>
  <xsl:template match="featname" mode="label">Feature name</xsl:template>
  <xsl:template match="featid" mode="label">Feature ID</xsl:template>
  <xsl:template match="featinstalldate" mode="label">Feature installation date</xsl:template>
  <xsl:template match="fixname" mode="label">Fix name</xsl:template>
  <xsl:template match="updateversion" mode="label">Update version</xsl:template>
  <xsl:template match="maintbuildlevel" mode="label">Maintenance build level</xsl:template>
  <xsl:template match="maintinstalldate" mode="label">Maintenance installation date</xsl:template>
  <xsl:template match="mainttype" mode="label">Maintenance type</xsl:template>
</xsl:stylesheet>
