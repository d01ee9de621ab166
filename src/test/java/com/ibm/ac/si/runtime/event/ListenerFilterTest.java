package com.ibm.ac.si.runtime.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.cm.CMActionErrorEvent;
import com.ibm.ac.si.cm.CMRollbackEvent;
import com.ibm.ac.si.iuregistry.IURegistryDefaultProgressEvent;

import org.junit.Test;

/**
 * Which events reach a listener: the runtime sends an event to a listener when the
 * listener's filter is set for it. ManageIU registers an empty filter and waits for the
 * completion event, so an empty filter must let every event through.
 */
public class ListenerFilterTest {

    private final SIEvent registryProgress = new IURegistryDefaultProgressEvent(1, 4, 25.0);

    private final SIEvent checkProgress = new DependencyCheckerProgressEvent(null, 1, 2, "c1", "T", "t");

    @Test
    public void emptyFilterMatchesEveryEvent() {
        ListenerFilter filter = new ListenerFilter();
        assertTrue(filter.isFilterSet(registryProgress));
        assertTrue(filter.isFilterSet(checkProgress));
    }

    @Test
    public void filterMatchesOnlyTheEventTypesAdded() {
        ListenerFilter filter = new ListenerFilter();
        filter.addFilterType(SIEventFilterType.IU_REGISTRY_PE);
        assertTrue(filter.isFilterSet(registryProgress));
        assertFalse(filter.isFilterSet(checkProgress));

        // a type whose event interface no event implements matches nothing
        filter = new ListenerFilter();
        filter.addFilterType(SIEventFilterType.SI_PROGRESS_PE);
        assertFalse(filter.isFilterSet(registryProgress));
    }

    @Test
    public void rollbackAndFailedActionAreToldApartByTheirCodes() {
        SIEvent rollback = new CMRollbackEvent(null, null);
        SIEvent failed = new CMActionErrorEvent(null, null, "addFile", "a1", null, SIEventCode.ACTION_FAILED);
        assertFalse(rollback.getMessageCode().equals(failed.getMessageCode()));
    }
}
