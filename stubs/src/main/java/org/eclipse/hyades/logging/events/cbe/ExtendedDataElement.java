/*
 * Stand-in for ExtendedDataElement of the Common Base Event model
 * (org.eclipse.hyades.logging.events, not on Maven Central), written for this project from its
 * callers: named values attached to an event, with child elements.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExtendedDataElement
{
    String name;
    String type;
    final List values = new ArrayList();
    final List children = new ArrayList();

    public void setName(String name)
    {
        this.name = name;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setValuesAsString(String value)
    {
        values.clear();
        values.add(value);
    }

    public ExtendedDataElement addChild(String name)
    {
        ExtendedDataElement child = new ExtendedDataElement();
        child.setName(name);
        children.add(child);
        return child;
    }

    public ExtendedDataElement addChild(String name, String[] values)
    {
        ExtendedDataElement child = addChild(name);
        child.setType("stringArray");
        child.values.addAll(Arrays.asList(values));
        return child;
    }

    public String toString()
    {
        return toXML("extendedDataElements");
    }

    private String toXML(String tag)
    {
        StringBuffer sb = new StringBuffer("<").append(tag);
        CommonBaseEvent.attribute(sb, "name", name);
        CommonBaseEvent.attribute(sb, "type", type);
        sb.append('>');
        for (int i = 0; i < values.size(); i++)
            sb.append("<values>").append(CommonBaseEvent.escape(String.valueOf(values.get(i)))).append("</values>");
        for (int i = 0; i < children.size(); i++)
            sb.append(((ExtendedDataElement) children.get(i)).toXML("children"));
        return sb.append("</").append(tag).append('>').toString();
    }
}
