package com.ibm.ci.siex.common.query;

import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Queries the IU registry of the SI installation for the installed products (applications) and
 * their features and maintenance, as the list commands show them.
 *
 * A product is an installed root IU that is no incremental update; it is chosen by its UUID, its
 * discriminant, or both, and all products are listed when neither is given. Its maintenance is the
 * incremental updates installed for it and the fixes applied to it or to its updates.
 */
public class SIQuery {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** Values of the field mainttype. */
    private static final String FIX = "fix"; //$NON-NLS-1$

    private static final String UPDATE = "update"; //$NON-NLS-1$

    /** The type of the relationship members that are resources, not IU instances. */
    private static final String RESOURCE_INSTANCE = "ResourceInstance"; //$NON-NLS-1$

    /**
     * SimpleDateFormat is not thread-safe. This shared instance is used only inside the
     * synchronized block in format.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$

    /**
     * Both fields are replaced by each querySI, so one object runs one query at a time.
     */
    private QueryResult result;

    private IURegistryView view;

    /**
     * Lists the products; with verbose also their features, subfeatures and maintenance.
     *
     * @param uuid the UUID of the product, or null.
     * @param disc the discriminant of the product, or null.
     * @param query the command line, shown in the report.
     */
    public void querySI(String uuid, String disc, boolean verbose, String query) throws SIQueryException {
        // Set before the registry is read, so after a failure getResult returns this query's
        // partial result, not the previous one.
        result = new QueryResult(query);
        try {
            view = IURegistryFactory.createIURegistryView();
            SoftwareInstanceData[] products = listProducts(view, uuid, disc);
            for (int i = 0; i < products.length; i++) {
                QueryResult.Item product = addProduct(products[i], true);
                if (verbose) {
                    addFeatures(product, products[i], null, true);
                    // Empty name and version lists select all of the product's maintenance.
                    addMaintenance(product, products[i], Collections.EMPTY_LIST, Collections.EMPTY_LIST);
                }
            }
        } catch (SIException e) {
            throw new SIQueryException(e);
        }
    }

    /**
     * Lists the top-level features of the products, or the features named; with verbose also
     * their subfeatures.
     *
     * @param featids the IDs of the features to list (Strings), or null for all.
     */
    public void querySI(String uuid, String disc, boolean verbose, String query, ArrayList featids)
            throws SIQueryException {
        result = new QueryResult(query);
        try {
            view = IURegistryFactory.createIURegistryView();
            SoftwareInstanceData[] products = listProducts(view, uuid, disc);
            for (int i = 0; i < products.length; i++) {
                // The null or empty featids selects the top-level features. Verbose adds their
                // subfeatures.
                addFeatures(addProduct(products[i], false), products[i], featids, verbose);
            }
        } catch (SIException e) {
            throw new SIQueryException(e);
        }
    }

    /**
     * Lists the maintenance of the products: all of it, or the fixes and updates named.
     *
     * @param fixnames the names of the fixes to list; null entries are ignored.
     * @param updateVersions the versions of the incremental updates to list; null entries are
     *            ignored.
     */
    public void querySI(String uuid, String disc, String query, String[] fixnames, String[] updateVersions)
            throws SIQueryException {
        result = new QueryResult(query);
        try {
            view = IURegistryFactory.createIURegistryView();
            SoftwareInstanceData[] products = listProducts(view, uuid, disc);
            for (int i = 0; i < products.length; i++) {
                // Null arrays and arrays of nulls both become empty lists, which list all
                // maintenance. Example: {null, null} gives [] and so everything.
                addMaintenance(addProduct(products[i], false), products[i], names(fixnames), names(updateVersions));
            }
        } catch (SIException e) {
            throw new SIQueryException(e);
        }
    }

    /**
     * @return the result of the last query, or null before the first.
     */
    public QueryResult getResult() {
        return result;
    }

    /**
     * @param uuid the UUID of the products, or null for all.
     * @param disc the discriminant of the products, or null for all.
     * @return the installed products (root IU instances that are no incremental updates) with the
     *         UUID and discriminant.
     */
    public static SoftwareInstanceData[] listProducts(IURegistryView view, String uuid, String disc)
            throws SIException {
        // Without a UUID every software instance is read. The filtering below is the same either
        // way.
        SoftwareInstanceData[] all = (uuid == null)
                ? view.listSoftwareInstanceDataByName(null, null, null, null, null)
                : view.listSoftwareInstanceDataByUUID(uuid, null, null, null, null);
        List updates = new ArrayList();
        // Incremental updates are root IU instances too. They are collected by InstanceID so they
        // can be left out of the products.
        IUInstanceData[] installed = view.listUpdateIUInstanceData(uuid, null, false);
        for (int i = 0; i < installed.length; i++) {
            updates.add(installed[i].getIUInstance().getInstanceID());
        }
        List products = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            IUInstance instance = all[i].getIUInstance();
            // Only root IU instances count. A null disc accepts any discriminant.
            if (instance.getIUTypeID() instanceof RootIUTypeID && !updates.contains(instance.getInstanceID())
                    && (disc == null || disc.equals(instance.getDiscriminant()))) {
                products.add(all[i]);
            }
        }
        return (SoftwareInstanceData[]) products.toArray(new SoftwareInstanceData[0]);
    }

    /**
     * @return the incremental updates installed for the product instance: the instances of their
     *         root IUs (SoftwareInstanceData).
     */
    public static List listUpdates(IURegistryView view, IUInstance product) throws SIException {
        // Updates are found by the product's UUID, then narrowed to those with the same
        // discriminant, where two nulls count as equal.
        IUInstanceData[] installed = view.listUpdateIUInstanceData(product.getRootIUTypeID().getUUID(), null, false);
        List updates = new ArrayList();
        for (int i = 0; i < installed.length; i++) {
            IUInstance update = installed[i].getIUInstance();
            // Only SoftwareInstanceData is kept, because listFixes casts each update to it.
            if (installed[i] instanceof SoftwareInstanceData && update.getIUTypeID() instanceof RootIUTypeID
                    && equal(product.getDiscriminant(), update.getDiscriminant())) {
                updates.add(installed[i]);
            }
        }
        return updates;
    }

    /**
     * @return the features installed for the product instance (FeatureInstanceData).
     */
    public static List listFeatures(IURegistryView view, IUInstance product) throws SIException {
        // Every instance of the product shares its root type, so the discriminant tells this
        // instance's features apart.
        FeatureInstanceData[] all = view.listFeatureInstanceDataByName(null, product.getRootIUTypeID());
        List features = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            if (equal(product.getDiscriminant(), all[i].getIUInstance().getDiscriminant())) {
                features.add(all[i]);
            }
        }
        return features;
    }

    /**
     * @param updates the incremental updates installed for the product instance.
     * @return the fixes applied to the product instance or to its updates.
     */
    public static FixInstanceData[] listFixes(IURegistryView view, SoftwareInstanceData product, List updates)
            throws SIException {
        // Copied so that adding the updates' fixes does not change the list returned by
        // product.getFixes().
        List applied = new ArrayList(product.getFixes());
        for (Iterator it = updates.iterator(); it.hasNext();) {
            applied.addAll(((SoftwareInstanceData) it.next()).getFixes());
        }
        List guids = new ArrayList();
        for (Iterator it = applied.iterator(); it.hasNext();) {
            guids.add(((IUInstance) it.next()).getGUID());
        }
        // An empty GUID list is not sent to the registry. An empty array is returned instead.
        return guids.isEmpty() ? new FixInstanceData[0] : view.listFixInstanceData(guids);
    }

    private QueryResult.Item addProduct(SoftwareInstanceData data, boolean details) {
        IUInstance instance = data.getIUInstance();
        RootIUTypeID root = instance.getRootIUTypeID();
        QueryResult.Item product = result.addProduct();
        product.setField("prodname", instance.getName()); //$NON-NLS-1$
        product.setField("prodversion", root.getVersion()); //$NON-NLS-1$
        product.setField("uuid", root.getUUID()); //$NON-NLS-1$
        product.setField("disc", instance.getDiscriminant()); //$NON-NLS-1$
        // Build level and install date are added only for the product-only listing, not for the
        // feature and maintenance listings.
        if (details) {
            product.setField("prodbuildlevel", getBuildLevel(root)); //$NON-NLS-1$
            product.setField("prodinstalldate", format(data.getCreateTimestamp())); //$NON-NLS-1$
        }
        return product;
    }

    /**
     * Adds the features of the product instance: those with the IDs given, or else the top-level
     * ones; with subfeatures, each with its subfeatures below it.
     */
    private void addFeatures(QueryResult.Item product, SoftwareInstanceData data, List featids, boolean subfeatures)
            throws SIException {
        List features = listFeatures(view, data.getIUInstance());
        for (Iterator it = features.iterator(); it.hasNext();) {
            FeatureInstanceData feature = (FeatureInstanceData) it.next();
            // With featids, features are picked by ID at any level, so a named subfeature appears
            // directly under the product. Without featids, only features with no parent are shown.
            boolean shown = (featids == null || featids.isEmpty())
                    ? parentOf(feature, features) == null
                    : featids.contains(getFeatureID(feature));
            if (shown) {
                addFeature(product, feature, features, subfeatures);
            }
        }
    }

    private void addFeature(QueryResult.Item parent, FeatureInstanceData feature, List features, boolean subfeatures) {
        QueryResult.Item item = parent.addItem(QueryResult.FEATURE);
        item.setField("featname", feature.getIUInstance().getName()); //$NON-NLS-1$
        item.setField("featid", getFeatureID(feature)); //$NON-NLS-1$
        item.setField("featinstalldate", format(feature.getCreateTimestamp())); //$NON-NLS-1$
        if (subfeatures) {
            for (Iterator it = features.iterator(); it.hasNext();) {
                FeatureInstanceData child = (FeatureInstanceData) it.next();
                // The == comparison holds because parentOf returns an element of this same list.
                if (parentOf(child, features) == feature) {
                    addFeature(item, child, features, subfeatures);
                }
            }
        }
    }

    public static String getFeatureID(FeatureInstanceData feature) {
        // Assumes every feature instance has a FeatureIUTypeID. Anything else throws
        // ClassCastException.
        return ((FeatureIUTypeID) feature.getIUInstance().getIUTypeID()).getID();
    }

    /**
     * @return the feature that has the given one as component (a subfeature), or null.
     */
    private static FeatureInstanceData parentOf(FeatureInstanceData feature, List features) {
        InstanceID id = feature.getIUInstance().getInstanceID();
        for (Iterator it = features.iterator(); it.hasNext();) {
            FeatureInstanceData other = (FeatureInstanceData) it.next();
            // The first feature that has this one as a component is taken as its parent.
            if (related(other, Relationship.HASCOMPONENTS, true, InstanceID.TYPE_FEATURE).contains(id)) {
                return other;
            }
        }
        return null;
    }

    /**
     * @param relationshipType the type of the relationships, e.g. Relationship.HASCOMPONENTS.
     * @param source true for the members the instance is the source of, false for those it is the
     *            sink of.
     * @param memberType the type of the members, e.g. InstanceID.TYPE_IU.
     * @return the InstanceIDs of the members related to the instance of the data.
     */
    public static List related(IUInstanceData data, String relationshipType, boolean source, String memberType) {
        InstanceID id = data.getIUInstance().getInstanceID();
        List members = new ArrayList();
        Relationship[] relationships = data.getRelationships();
        for (int i = 0; i < relationships.length; i++) {
            // The source flag chooses which end is the instance itself and which is the member
            // returned.
            RelationshipMember self = source ? relationships[i].getSource() : relationships[i].getSink();
            RelationshipMember other = source ? relationships[i].getSink() : relationships[i].getSource();
            // Relationships with a ResourceInstance at either end are skipped before any ID is
            // parsed as an InstanceID. So are those where the instance is not on the chosen side.
            if (relationshipType.equals(relationships[i].getType())
                    && !RESOURCE_INSTANCE.equals(self.getType()) && !RESOURCE_INSTANCE.equals(other.getType())
                    && id.equals(new InstanceID((String) self.getID()))) {
                InstanceID member = new InstanceID((String) other.getID());
                // Members of other types, for example IUs when features are asked for, are
                // dropped.
                if (memberType.equals(member.getType())) {
                    members.add(member);
                }
            }
        }
        return members;
    }

    /**
     * Adds the fixes applied to the product instance and the incremental updates installed for
     * it: all of them, or those with the names and versions given.
     */
    private void addMaintenance(QueryResult.Item product, SoftwareInstanceData data, List fixnames, List versions)
            throws SIException {
        // Only when neither filter is given is everything listed. Otherwise an unnamed fix or
        // update is left out.
        boolean all = fixnames.isEmpty() && versions.isEmpty();
        List updates = listUpdates(view, data.getIUInstance());

        FixInstanceData[] fixes = listFixes(view, data, updates);
        for (int i = 0; i < fixes.length; i++) {
            if (all || fixnames.contains(fixes[i].getIUInstance().getName())) {
                // Fix rows carry an empty update version, and update rows an empty fix name.
                // mainttype tells them apart.
                addMaintenance(product, fixes[i], fixes[i].getIUInstance().getName(), "", FIX); //$NON-NLS-1$
            }
        }

        for (Iterator it = updates.iterator(); it.hasNext();) {
            IUInstanceData update = (IUInstanceData) it.next();
            String version = update.getIUInstance().getRootIUTypeID().getVersion();
            if (all || versions.contains(version)) {
                addMaintenance(product, update, "", version, UPDATE); //$NON-NLS-1$
            }
        }
    }

    private void addMaintenance(QueryResult.Item product, IUInstanceData data, String fixname, String version, String type) {
        QueryResult.Item item = product.addItem(QueryResult.MAINTENANCE);
        item.setField("fixname", fixname); //$NON-NLS-1$
        item.setField("updateversion", version); //$NON-NLS-1$
        item.setField("maintbuildlevel", getBuildLevel(data.getIUInstance().getRootIUTypeID())); //$NON-NLS-1$
        item.setField("maintinstalldate", format(data.getCreateTimestamp())); //$NON-NLS-1$
        item.setField("mainttype", type); //$NON-NLS-1$
    }

    /**
     * @return the build number in the root information of the descriptor registered for the root
     *         IU, or an empty text when it has none or the descriptor cannot be read.
     */
    private String getBuildLevel(RootIUTypeID root) {
        // A descriptor that cannot be read gives an empty build level instead of failing the
        // query. Only RuntimeException is caught.
        try {
            // Only the first descriptor returned is read.
            List descriptors = view.getIUDeploymentDescriptors(Collections.singletonList(root));
            if (!descriptors.isEmpty()) {
                DeploymentDescriptor descriptor = (DeploymentDescriptor) descriptors.get(0);
                if (descriptor instanceof IUDeploymentDescriptor) {
                    RootInfo info = ((IUDeploymentDescriptor) descriptor).getRootIU().getRootInfo();
                    if (info != null && info.getBuild() != null) {
                        return info.getBuild().toString();
                    }
                }
            }
        } catch (RuntimeException e) {
            // the build level stays empty
        }
        return ""; //$NON-NLS-1$
    }

    private static String format(Timestamp time) {
        if (time == null) {
            return ""; //$NON-NLS-1$
        }
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(time);
        }
    }

    private static boolean equal(String a, String b) {
        // Null-safe equality in which two nulls are equal.
        return (a == null) ? b == null : a.equals(b);
    }

    /**
     * @return the names of the array without its null entries.
     */
    private static List names(String[] names) {
        List list = new ArrayList();
        if (names != null) {
            list.addAll(Arrays.asList(names));
            // Removes every null entry, not just the first. Example: {"PK1", null, null} gives
            // ["PK1"].
            list.removeAll(Collections.singleton(null));
        }
        return list;
    }
}
