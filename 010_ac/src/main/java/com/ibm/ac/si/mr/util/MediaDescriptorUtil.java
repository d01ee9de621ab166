package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.media.init.MediaInit;
import com.ibm.media.init.MediaResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;
import com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo;
import com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType;
import com.ibm.namespaces.autonomic.solutioninstall.media.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Utility class that provides methods to aide in the search and retrieval of MediaDescriptor structures.
 * <p>
 */
public final class MediaDescriptorUtil {
    /**
     * CopyRight statement.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "MediaDescriptorUtil";

    /**
     * Class name of FileSourceType.
     */
    public static final String FILE_SOURCE_CLASSNAME =
            "com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType";

    /**
     * String representing the class name of ReferencedIU.
     */
    public static final String REFERENCED_IU_CLASS = "com.ibm.iudd.schemas.smd.ReferencedIU";

    /**
     * The extension string for unpacked IU.
     */
    public static final String IUDD_FILENAME_SUFFIX_IU = "packagedIU.xml";

    /**
     * The filename extension for jar files.
     */
    public static final String PACKAGE_FILENAME_SUFFIX_JAR =   ".jar";
    /**
     * The filename extension for zip files.
     */
    public static final String PACKAGE_FILENAME_SUFFIX_ZIP =   ".zip";
    /**
     * The filename extension for MediaDescriptor files.
     */
    public static final String MEDIADESC_FILENAME_SUFFIX_1 =   "IUMedia.xml";

    /**
     * The default logical source key.
     */
    public static final String DEFAULT_LOGICAL_SOURCE_KEY = "DefaultLogicalSourceKey";

    private static final LogUtil log
    = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
    private static final MessageHelper msgHelper
    = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");

	/**
	 * This method searches the MediaDescriptor object and locates all occurrence
	 * of the provided className. It searches the entire MediaDescriptor object
	 * exhaustively locating all that match the provided className.
	 * <p>
	 * @param aBinding
	 *            any arbitrary node within the MediaDescriptor object; preferably
	 *            the BindingInfo object itself, but any valid Java object from
	 *            within the MediaDescriptor object will work as well.
	 * @param className
	 *            fully qualified Java classname that represents the Java Class to
	 *            be searched for within the MediaDescriptor.
	 * @return List containing all objects of the desired type; an empty List
	 *         if aBinding or className is null or empty.
	 */
    public static List findAllEObjectMatchingClassName(final EObject aBinding, final String className) {

        final String METHOD = "findAllEObjectMatchingClassName";
        log.traceEntry(CLASSNAME, METHOD,aBinding,className);

        /* -------------------------------------------------------*/
        /* assure correct parmeters prior to processing further.  */
        /* -------------------------------------------------------*/
        if ((aBinding == null) || (className == null) || (className.length() == 0)){
            // Returns the shared immutable empty list, so callers must not add to the result on
            // this path or on the no-match path.
            return java.util.Collections.EMPTY_LIST;
        }

        // Stays null until the first match, so no list is allocated when nothing matches.
        List result = null;

        // Find top root, the binding
        final BindingInfo binding = goToBinding(aBinding);

        // The search starts from the enclosing BindingInfo, not from aBinding. Any node of the
        // same descriptor therefore yields the same result. eAllContents walks every descendant
        // depth-first but does not include the binding itself.
        final TreeIterator iter = binding.eAllContents();
        while (iter.hasNext()){
            final EObject eObject = (EObject) iter.next();

            // Matches on the exact instance class name only. A subclass of className has a
            // different instance class name and is not returned.
            if (compareClass(eObject, className)) {
                if (result == null){
                    result = new ArrayList();
                }
                result.add(eObject);
            }
        }

        // Callers always get a non-null list. When nothing matched, it is the immutable empty
        // list.
        if (result == null){
            result = java.util.Collections.EMPTY_LIST;
        }
        log.traceExit(CLASSNAME, METHOD,result);
        return result;
    }

    /**
     * This method searches the MediaDescriptor object to locate all
     * the MediaDescriptor's components that match the className and attribute pair.
     * It searches the entire MediaDescriptor object exhaustively and returns
     * a list containing all the objects that match the criteria.
     * 
     * @param binding
     *            any Java object that represents a node (Java Class) within the MediaDescriptor object.
     * @param className
     *            fully qualified Java classname that represents the Java Class to be searched for.
     * @param attributeName
     *            name of the attribute to be matched.
     * @param attributeValue
     *            value of the attribute to be matched.
     * @return a List containing all objects that matches all the conditions;
     *         or an empty List is none could be found that match, or if any
     *         of the params are null or the string params are empty.
     */
    public static List findAllEObjectMatchingClassNameAndAttribute(final EObject binding, final String className, final String attributeName, final String attributeValue) {
        final String METHOD = "findAllEObjectMatchingClassNameAndAttribute";

        log.traceEntry(
                CLASSNAME,
                METHOD,
                new String[] {
                        binding + "",
                        className,
                        attributeName,
                        attributeValue
                }
        );

        /* -------------------------------------------------------*/
        /* assure correct parmeters prior to processing further.  */
        /* -------------------------------------------------------*/
        if ((binding == null)
            || (className == null) || (className.length() == 0)
            || (attributeName == null) || (attributeName.length() == 0)
            || (attributeValue == null) ) {
            return java.util.Collections.EMPTY_LIST;
        }
        /* -------------------------------------------------------*/
        List resultList = null;

        // Unlike findAllEObjectMatchingClassName, the search starts from the given node, not from
        // its BindingInfo. Only that node's descendants are examined, and the node itself is not.
        final TreeIterator iter = binding.eAllContents();

        while (iter.hasNext()){
            final EObject eObject = (EObject) iter.next();

            // The class test runs before the attribute test. Only nodes of the requested class are
            // asked for the named feature.
            if (compareClass(eObject, className)) {

                if (attributeMatches(eObject,attributeName,attributeValue)) {

                    if (resultList == null){
                        resultList = new ArrayList();
                    }
                    // Every match is added as it is, whatever its model class.
                    resultList.add(eObject);
                }
            }
        }

        // Normalise an empty result to the immutable empty list, as the public contract promises a
        // non-null List.
        if (null == resultList) {
            resultList = java.util.Collections.EMPTY_LIST;
        }

        log.traceExit(
                CLASSNAME,
                METHOD,
                resultList + ""
        );

        return resultList;
    }


    /**
     * Method attributeMatches.
     *
     * @param eObject
     * @param attributeName
     * @param value
     * @return boolean
     */
    protected static boolean attributeMatches(final EObject eObject, final String attributeName, final Object value) {
        final String METHOD = "attributeMatches";

        log.traceEntry(
                CLASSNAME,
                METHOD,
                new String[] {
                        eObject + "",
                        attributeName,
                        value + ""
                }
        );

        // The feature is looked up on the node's own EClass. An attribute name that this class
        // does not define yields null, and the overload below then reports no match.
        final EStructuralFeature feature = getFeature(eObject,attributeName);
        final boolean return_value = attributeMatches(eObject,feature,value);

        log.traceExit(
                CLASSNAME,
                METHOD,
                return_value + ""
        );
        return return_value;
    }

    /**
     * Method attributeMatches.
     *
     * @param eObject
     * @param feature
     * @param value
     * @return boolean
     */
    protected static boolean attributeMatches(final EObject eObject, final EStructuralFeature feature, final Object value) {
        final String METHOD = "attributeMatches";

        log.traceEntry(
                CLASSNAME,
                METHOD,
                new String[] {
                        eObject + "",
                        feature + "",
                        value + ""
                }
        );

        // An unknown feature or a null expected value never matches. This also means a null
        // expected value cannot select nodes whose attribute is unset.
        if ((feature == null) || (value == null)){
            log.traceExit(CLASSNAME,METHOD,"false");
            return false;
        }

        final Object attribute_value = eObject.eGet(feature);

        // Equality is decided by the expected value's equals. The expected value must therefore
        // have the same Java type as the stored attribute. For example, the String "1" does not
        // equal an Integer 1.
        final boolean return_value = value.equals(attribute_value);
        log.traceExit(
                CLASSNAME,
                METHOD,
                return_value + ""
        );
        return return_value;
    }

    /**
     * Method getFeature.
     * @param eObject
     * @param attrName
     *
     * @return EStructuralFeature
     */
    protected static EStructuralFeature getFeature(final EObject eObject, final String attrName) {
        final String METHOD = "EStructuralFeature";

        log.traceEntry(
                CLASSNAME,
                METHOD,
                eObject + "",
                attrName
        );

        // Returns null when eClass defines no feature named attrName.
        final EStructuralFeature ret_eStruct = eObject.eClass().getEStructuralFeature(attrName);

        log.traceExit(
                CLASSNAME,
                METHOD,
                ret_eStruct + ""
        );
        return ret_eStruct;
    }


    /**
     * This method returns the BindingInfo object from within the MediaDescriptor
     * that the provided node is associated with.
     * <p>
     * @param obj The EObject refering to a node within the BindingInfo structure.
     * <p>
     * @return BindingInfo object that the provided node resides within, or null
     *         if obj is null or the node is not within a BindingInfo.
     */
    public static BindingInfo goToBinding(EObject obj){
        final String METHOD = "goToBinding";
        log.traceEntry(CLASSNAME,METHOD,obj);

        /* -------------------------------------------------------*/
        /* assure correct parmeters prior to processing further.  */
        /* -------------------------------------------------------*/
        if (obj == null) {
            log.traceExit(CLASSNAME,METHOD,"null");
            return null;
        }

        /* -------------------------------------------------------*/
        /* walk up the containers until a BindingInfo is found.   */
        /* -------------------------------------------------------*/
        while (true){
            // The node itself is checked first, so passing a BindingInfo returns it unchanged.
            if (obj instanceof BindingInfo){
                log.traceExit(CLASSNAME,METHOD,obj);
                return (BindingInfo) obj;
            }
            // A node detached from any BindingInfo reaches a root with no container. In that case
            // null is returned rather than an exception being thrown.
            if (obj.eContainer() == null) {
                log.traceExit(CLASSNAME,METHOD,"null");
                return null;
            }
            obj = obj.eContainer();
        }
    }

    /**
     * Method getDefaultLogicalSource.
     * @param aBinding
     * 
     * @return LogicalSource
     */
    public static LogicalSource getDefaultLogicalSource(final EObject aBinding) {
        final String METHOD = "getDefaultLogicalSource";
        log.traceEntry(CLASSNAME,METHOD,aBinding);

        // goToBinding returns null for a null node or a node outside any BindingInfo. The
        // dereference on the next line then throws NullPointerException.
        final BindingInfo binding = goToBinding(aBinding);
        final LogicalSource logicalSource = binding.getDefaultLogicalSource();

        log.traceExit(CLASSNAME,METHOD,logicalSource);
        return logicalSource;
    }

    /**
     * Method getDeploymentDescriptor.
     * @param aBinding
     * @return DeploymentDescriptorType
     */
    public static DeploymentDescriptorType getDeploymentDescriptor(final EObject aBinding) {
        final String METHOD = "getDeploymentDescriptor";
        log.traceEntry(CLASSNAME,METHOD,aBinding);

        // Same precondition as getDefaultLogicalSource: aBinding must lie inside a BindingInfo.
        final BindingInfo binding = goToBinding(aBinding);
        final DeploymentDescriptorType deploymentDescriptor = binding.getDeploymentDescriptor();

        log.traceExit(CLASSNAME,METHOD,deploymentDescriptor);
        return deploymentDescriptor;
    }


    /*------------------------*/
    /* Functional methods.... */
    /*------------------------*/

    /**
     * Returns the List of FileSourceType objects associated with the provided
     * MediaDescriptor object.
     * @param aBinding 
     * @return List of FileSourceType objects
     */
    public static List getFileSourceEObjects(final EObject aBinding){
        final String METHOD = "getFileSourceEObjects";
        log.traceEntry(
                CLASSNAME,
                METHOD,
                aBinding + ""
        );

        // Matches FileSourceType by exact class name across the whole enclosing binding.
        // Subclasses of FileSourceType are not included.
        final List return_list = findAllEObjectMatchingClassName(aBinding,FILE_SOURCE_CLASSNAME);

        log.traceExit(
                CLASSNAME,
                METHOD,
                return_list + ""
        );
        return return_list;
    }
    /**
     * Method getFileSourcesWithID.
     * @param aBinding
     * @param aFileIdValue
     * @return List
     */
    public static List getFileSourcesWithID (final EObject aBinding, final String aFileIdValue){
        final String METHOD = "getFileSourcesWithID";
        log.traceEntry(CLASSNAME,METHOD,aBinding,aFileIdValue);

        final List full_list = getFileSourceEObjects(aBinding);
        final List return_list = new ArrayList();

        // for each item, add the item that matches the value
        for (final Iterator i=full_list.iterator();i.hasNext();){
            final FileSourceType fileSource = (FileSourceType) i.next();
            // Calling equals on aFileIdValue means a null id throws here whenever any file source
            // exists. A file source with a null fileIdRef simply does not match.
            if (aFileIdValue.equals(fileSource.getFileIdRef())){
                return_list.add(fileSource);
            }
        }

        log.traceExit(CLASSNAME,METHOD,return_list);
        return return_list;
    }

    /**
     * Method compareClass.
     * @param eObject
     * @param aClass
     * @return boolean
     */
    private static boolean compareClass(final EObject eObject, final String aClass){
        // The comparison is by exact name. getInstanceClassName is expected to be non-null for the
        // generated model classes searched here.
        return eObject.eClass().getInstanceClassName().equals(aClass);
    }

    /**
     * Method compareClass.
     * @param eObject
     * @param aClass
     * @return boolean
     */
    private static boolean compareClass(final EObject eObject, final EObject aClass){
        // True when eObject's class is aClass's class or one of its supertypes.
        return eObject.eClass().isSuperTypeOf(aClass.eClass());
    }

    /**
     * Method compareTwoStrings.
     * @param e1
     * @param e2
     * @return boolean
     */
    private static boolean compareTwoStrings(final String e1, final String e2){
        final String METHOD = "compareTwoStrings";
        log.traceEntry(
                CLASSNAME,
                METHOD,
                new String[] {
                        e1,
                        e2
                }
        );

        // Two nulls count as equal. A single null never equals a non-null string.
        if ((e1==null) && (e2==null)){
            log.traceExit(CLASSNAME,METHOD,"true");
            return true;
        } else if ((e1!=null) && (e2!=null)){
            if (e1.equals(e2)){
                log.traceExit(CLASSNAME,METHOD,"true");
                return true;
            } else {
                log.traceExit(CLASSNAME,METHOD,"false");
                return false;
            }
        }

        log.traceExit(CLASSNAME,METHOD,"false");
        return false;
    }

    /**
     * Method getValidMediaDescriptorSuffix.
     * @return java.lang.String
     */
    public static String getValidMediaDescriptorSuffix() {
        return MEDIADESC_FILENAME_SUFFIX_1;
    }

    /**
     * Method parseMediaDescriptorForBinding.
     * @param aMediaDescriptorURI
     * @return BindingInfo
     * @throws IllegalArgumentException
     *             if the URI does not name a valid media descriptor file.
     * @throws InvalidMediaException If the URI is null or it cant parse the media.
     */
    public static BindingInfo parseMediaDescriptorForBinding(final URI aMediaDescriptorURI)
        throws InvalidMediaException {
        final String METHOD = "parseMediaDescriptorForBinding";
        log.traceEntry(CLASSNAME,METHOD,aMediaDescriptorURI);

        boolean valid = true;
        String invalidURI = "";
        
        // A null URI is rejected before any file access, so schema validation never sees it.
        if (aMediaDescriptorURI == null) {
            final InvalidMediaException ime = new InvalidMediaException(CLASSNAME, METHOD,"Null URI provided","MediaDescriptorNotFound1");
            log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(ime.getMessage()).toString());
            throw ime;
        }

        // call the schema validator ...
        try {
            // Schema validation runs before the file name check in validateURI. A schema failure
            // is therefore reported even for a file with the wrong suffix.
            final String filename = MediaReaderUtil.convertUriToLocationString(aMediaDescriptorURI);
            MediaReaderUtil.validateAgainstSchema(filename);
        }
        catch (InvalidDescriptorException sie){
            final InvalidMediaException ime = new InvalidMediaException(CLASSNAME, METHOD,sie,null);
            log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(ime.getMessage()).toString());
            throw ime;
        }
        
        log.trace3(CLASSNAME,METHOD,"calling validateURI()");
        // validateURI either returns true or throws IllegalArgumentException. The invalid-URI
        // branch below is only reached if that behaviour changes.
        valid = validateURI(aMediaDescriptorURI);

        // if not a valid URI, throw the params to the invalid list
        boolean atLeastOneURIIsInvalid = false;
        if (!valid){
            // Each invalid path is quoted and followed by a space, for example "\"/x/a.xml\" ".
            // This string is passed as the message argument for the MediaDescriptorNotFound2
            // exception.
            invalidURI = invalidURI + "\"" + aMediaDescriptorURI.path() + "\" ";
            atLeastOneURIIsInvalid=true;
        }
        if (atLeastOneURIIsInvalid) {
            log.trace3(CLASSNAME,METHOD,"Invalid URI detected");
            final InvalidMediaException ime = new InvalidMediaException(CLASSNAME, METHOD, "Files not found for the following URIs: " + invalidURI,
                                                                        "MediaDescriptorNotFound2",
                                                                        new String[]{invalidURI});
            log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(ime.getMessage()).toString());

            log.traceExit(CLASSNAME,METHOD);
            throw ime;
        }

        // parse the media files.
        log.trace3(CLASSNAME,METHOD,"calling MediaInit.getMediaResourceSet()");
        // The shared media ResourceSet is used. A URI it has already loaded is returned from its
        // cache rather than being parsed again.
        final MediaResourceSet set = (MediaResourceSet) MediaInit.getMediaResourceSet();
        log.trace3(CLASSNAME,METHOD,"calling parseMediaDescriptorForRootIUWithResSet(...)");

        final BindingInfo binding = parseMediaDescriptorForBindingWithResSet(aMediaDescriptorURI,set);
        log.traceExit(CLASSNAME,METHOD,binding);
        return binding;
    }

    /**
     * Method parseMediaDescriptorForBindingWithResSet.
     * @param aMediaDescriptorURI
     * @param set
     * @return BindingInfo
     * @throws InvalidMediaException 
     */
    private static BindingInfo parseMediaDescriptorForBindingWithResSet(final URI aMediaDescriptorURI, final ResourceSet set)
    throws InvalidMediaException {
        final String METHOD = "parseMediaDescriptorForRootIUWithResSet";
        log.traceEntry(CLASSNAME,METHOD,aMediaDescriptorURI,set);

        Resource aResource = null;

        try {
            /* ------------------------------------------------------ */
            /* get the resource ... (actually a DocumentRoot object)  */
            /* ------------------------------------------------------ */
            log.trace3(CLASSNAME,METHOD,new StringBuffer().append("toString from ResourceSet object: ").append(set.toString()).toString());
            log.trace3(CLASSNAME,METHOD,new StringBuffer().append("calling ResourceSet.getResource(").append(aMediaDescriptorURI.path()).append(",true)").toString());

            // The true argument asks EMF to load the resource on demand. Any load or parse failure
            // is wrapped as InvalidMediaException.
            aResource = set.getResource(aMediaDescriptorURI, true);
        } catch (Exception e) {
            final InvalidMediaException ime = new InvalidMediaException(CLASSNAME, METHOD,e,"could_not_obtain_set_resource");
            log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(e.getMessage()).toString());

            throw ime;
        }

        log.trace3(CLASSNAME,METHOD,"calling Resource.getContents().isEmpty()");

        // A resource that loaded but has no root object is rejected here. Without this check, the
        // get(0) call below would throw IndexOutOfBoundsException.
        if (aResource.getContents().isEmpty()) {
            log.trace3(CLASSNAME,METHOD,"Resource.getContents().isEmpty() was 'true'");
            final InvalidMediaException ime =
                new InvalidMediaException(CLASSNAME,METHOD,
                                          "Could not obtain the set contents for the MediaDescriptor.",
                                          "could_not_obtain_set_contents");

            log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(ime.getMessage()).toString());
            throw ime;
        }

        log.trace3(CLASSNAME,METHOD,new StringBuffer().append("calling Resource.getContents.get(0)=>").append(aResource.getContents()).toString());
        // The first root object is assumed to be a DocumentRoot. A descriptor of another type
        // throws ClassCastException.
        final DocumentRoot documentRoot = (DocumentRoot) aResource.getContents().get(0);
        final BindingInfo binding = documentRoot.getBinding();

        log.traceExit(CLASSNAME,METHOD,binding);
        return binding;
    }

    /**
     * Method validateURI.
     * @param aURI
     * @return boolean
     */
    private static boolean validateURI(final URI aURI) {
        final String METHOD = "validateURI";
        log.traceEntry(CLASSNAME,METHOD,new Object[]{aURI});

        boolean isValid = true;

        final String s = MediaReaderUtil.convertUriToLocationString(aURI);
        // The name check is delegated to MediaReaderUtil. A rejected name throws
        // IllegalArgumentException instead of returning false.
        if (!isValidMediaDescriptorFileName(s)) {
            final IllegalArgumentException iae = new IllegalArgumentException("Invalid URI '" + s +
             "': The XML file name must end with '" + MEDIADESC_FILENAME_SUFFIX_1 + "'.");

        	log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception: ").append(iae.getMessage()).toString());
        	throw iae;
        }

        log.traceExit(CLASSNAME,METHOD,isValid+"");
        return isValid;
    }

    /**
     * This method determines whether the filename is a valid media descriptor
     * file name, as decided by MediaReaderUtil.
     * 
     * @param mediaDescriptorFileName filename to be evaluated
     * @return true if proper format; false if not.
     */
    public static boolean isValidMediaDescriptorFileName(String mediaDescriptorFileName) {
        String METHOD="isValidMediaDescriptorFileName";

        log.traceEntry(CLASSNAME,METHOD,mediaDescriptorFileName);

        final boolean isValid = MediaReaderUtil.isValidMediaDescriptorFileName(mediaDescriptorFileName);

        log.traceExit(CLASSNAME, METHOD, String.valueOf(isValid));
        return isValid;
    }

    /**
     * Method resolvePath.
     * @param aPath
     * @return String; aPath itself if it is null or empty.
     */
    public static String resolvePath(String aPath) {
        final String METHOD = "aPath";
        log.traceEntry(CLASSNAME,METHOD,aPath);

        if ((aPath == null) || (aPath.length() == 0)){
            log.traceExit(CLASSNAME,METHOD,aPath);
            return aPath;
        }

        // Backslashes become slashes, so Windows and URL-style paths resolve the same way.
        aPath=aPath.replace('\\','/'); // change delimiter char
        // StringTokenizer drops empty tokens. A leading "/" and doubled separators therefore
        // disappear, so "/a//b" gives "a/b".
        StringTokenizer tokenizer = new StringTokenizer(aPath,"/"); // build the tokenizer

        String resolvePath = "";

        while (tokenizer.hasMoreTokens()){
            String token = tokenizer.nextToken();

            // A "." segment refers to the current directory and adds nothing.
            if (token.equals(".")){
                continue;
            } else if (token.startsWith("..")){
                int index = resolvePath.lastIndexOf("/");
                // The last segment is removed. "a/b/../c" gives "a/c", and with a single segment
                // left, "a/../c" gives "c".
                if (index > 0){
                    resolvePath=resolvePath.substring(0,index);
                } else {
                    resolvePath="";
                }
            } else {
                if (resolvePath.length() > 0){
                    resolvePath=resolvePath+"/";
                }
                resolvePath=resolvePath+token;
            }
        }
        log.traceExit(CLASSNAME,METHOD,resolvePath);
        return resolvePath;
    }

}
