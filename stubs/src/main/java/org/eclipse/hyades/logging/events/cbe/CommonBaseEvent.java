/*
 * Stand-in for CommonBaseEvent of the Common Base Event model (org.eclipse.hyades.logging.events,
 * not on Maven Central), written for this project from its callers: one logged event.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.List;

public class CommonBaseEvent
{
    String msg;
    Situation situation;
    String version;
    String creationTime;
    String localInstanceId;
    short severity;
    ComponentIdentification sourceComponentId;
    final List extendedDataElements = new ArrayList();

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setSituation(Situation situation)
    {
        this.situation = situation;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void setCreationTime(String creationTime)
    {
        this.creationTime = creationTime;
    }

    public void setLocalInstanceId(String localInstanceId)
    {
        this.localInstanceId = localInstanceId;
    }

    public void setSeverity(short severity)
    {
        this.severity = severity;
    }

    public void setSourceComponentId(ComponentIdentification sourceComponentId)
    {
        this.sourceComponentId = sourceComponentId;
    }

    public void addExtendedDataElement(ExtendedDataElement element)
    {
        extendedDataElements.add(element);
    }

    /**
     * Adds a new element of this name and returns it.
     */
    public ExtendedDataElement addExtendedDataElement(String name)
    {
        ExtendedDataElement element = new ExtendedDataElement();
        element.setName(name);
        addExtendedDataElement(element);
        return element;
    }

    /**
     * The event as XML text.
     */
    public String toString()
    {
        // Only this stub's toString writes XML. The library's event does not, and EventFormatter
        // is what writes it as XML there.
        StringBuffer sb = new StringBuffer("<CommonBaseEvent");
        attribute(sb, "creationTime", creationTime);
        attribute(sb, "localInstanceId", localInstanceId);
        attribute(sb, "msg", msg);
        attribute(sb, "severity", String.valueOf(severity));
        attribute(sb, "version", version);
        sb.append('>');
        for (int i = 0; i < extendedDataElements.size(); i++)
            sb.append(extendedDataElements.get(i));
        if (sourceComponentId != null)
            sb.append(sourceComponentId);
        if (situation != null)
            sb.append(situation);
        return sb.append("</CommonBaseEvent>").toString();
    }

    static void attribute(StringBuffer sb, String name, String value)
    {
        if (value != null)
            sb.append(' ').append(name).append("=\"").append(escape(value)).append('"');
    }

    static String escape(String text)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
