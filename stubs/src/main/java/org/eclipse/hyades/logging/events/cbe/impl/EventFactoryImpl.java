/*
 * Stand-in for EventFactoryImpl of the Common Base Event model (org.eclipse.hyades.logging.events,
 * not on Maven Central), written for this project from its callers: creates the event parts.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;

public class EventFactoryImpl
{
    private static final EventFactoryImpl INSTANCE = new EventFactoryImpl();

    public static EventFactoryImpl getInstance()
    {
        return INSTANCE;
    }

    public CommonBaseEvent createCommonBaseEvent()
    {
        return new CommonBaseEvent();
    }

    public Situation createSituation()
    {
        return new Situation();
    }

    public ComponentIdentification createComponentIdentification()
    {
        return new ComponentIdentification();
    }

    public ExtendedDataElement createExtendedDataElement()
    {
        return new ExtendedDataElement();
    }
}
