/*
 * Stand-in for Situation of the Common Base Event model (org.eclipse.hyades.logging.events, not on
 * Maven Central), written for this project from its callers: what kind of event happened.
 */
package org.eclipse.hyades.logging.events.cbe;

public class Situation
{
    String categoryName;
    String situationType;
    String[] names = new String[0];
    String[] values = new String[0];

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    /**
     * Each setXxxSituation call replaces the type, names and values outright. Unlike the library,
     * no typed situation object is built, only the text for toString.
     */
    private void set(String type, String[] names, String[] values)
    {
        this.situationType = type;
        this.names = names;
        this.values = values;
    }

    public void setAvailableSituation(String reasoningScope, String availabilityDisposition, String operationDisposition, String processingDisposition)
    {
        set("AvailableSituation", new String[] { "reasoningScope", "availabilityDisposition", "operationDisposition", "processingDisposition" },
            new String[] { reasoningScope, availabilityDisposition, operationDisposition, processingDisposition });
    }

    public void setConfigureSituation(String reasoningScope, String successDisposition)
    {
        set("ConfigureSituation", new String[] { "reasoningScope", "successDisposition" }, new String[] { reasoningScope, successDisposition });
    }

    public void setConnectSituation(String reasoningScope, String situationDisposition, String successDisposition)
    {
        set("ConnectSituation", new String[] { "reasoningScope", "situationDisposition", "successDisposition" },
            new String[] { reasoningScope, situationDisposition, successDisposition });
    }

    public void setCreateSituation(String reasoningScope, String successDisposition)
    {
        set("CreateSituation", new String[] { "reasoningScope", "successDisposition" }, new String[] { reasoningScope, successDisposition });
    }

    public void setDependencySituation(String reasoningScope, String dependencyDisposition)
    {
        set("DependencySituation", new String[] { "reasoningScope", "dependencyDisposition" }, new String[] { reasoningScope, dependencyDisposition });
    }

    public void setDestroySituation(String reasoningScope, String successDisposition)
    {
        set("DestroySituation", new String[] { "reasoningScope", "successDisposition" }, new String[] { reasoningScope, successDisposition });
    }

    public void setFeatureSituation(String reasoningScope, String featureDisposition)
    {
        set("FeatureSituation", new String[] { "reasoningScope", "featureDisposition" }, new String[] { reasoningScope, featureDisposition });
    }

    public void setRequestSituation(String reasoningScope, String situationQualifier, String successDisposition)
    {
        set("RequestSituation", new String[] { "reasoningScope", "situationQualifier", "successDisposition" },
            new String[] { reasoningScope, situationQualifier, successDisposition });
    }

    public void setReportSituation(String reasoningScope, String reportCategory)
    {
        set("ReportSituation", new String[] { "reasoningScope", "reportCategory" }, new String[] { reasoningScope, reportCategory });
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("<situation");
        CommonBaseEvent.attribute(sb, "categoryName", categoryName);
        sb.append('>');
        if (situationType != null)
        {
            sb.append("<situationType type=\"").append(situationType).append('"');
            for (int i = 0; i < names.length; i++)
                CommonBaseEvent.attribute(sb, names[i], values[i]);
            sb.append("/>");
        }
        return sb.append("</situation>").toString();
    }
}
