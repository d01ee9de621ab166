/*
 * Stand-in for ComponentIdentification of the Common Base Event model
 * (org.eclipse.hyades.logging.events, not on Maven Central), written for this project from its
 * callers: the component that reports an event.
 */
package org.eclipse.hyades.logging.events.cbe;

/**
 * An interface in the library, made by its event factory; a plain class here.
 */
public class ComponentIdentification
{
    String location;
    String locationType;
    String component;
    String componentType;
    String subComponent;

    public void setLocation(String location)
    {
        this.location = location;
    }

    public void setLocationType(String locationType)
    {
        this.locationType = locationType;
    }

    public void setComponent(String component)
    {
        this.component = component;
    }

    public void setComponentType(String componentType)
    {
        this.componentType = componentType;
    }

    public void setSubComponent(String subComponent)
    {
        this.subComponent = subComponent;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("<sourceComponentId");
        CommonBaseEvent.attribute(sb, "component", component);
        CommonBaseEvent.attribute(sb, "componentType", componentType);
        CommonBaseEvent.attribute(sb, "location", location);
        CommonBaseEvent.attribute(sb, "locationType", locationType);
        CommonBaseEvent.attribute(sb, "subComponent", subComponent);
        return sb.append("/>").toString();
    }
}
