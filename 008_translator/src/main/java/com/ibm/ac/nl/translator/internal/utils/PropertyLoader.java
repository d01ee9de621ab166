package com.ibm.ac.nl.translator.internal.utils;

import com.ibm.ac.info.search.IProgressListener;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyLoader
{
    private static PropertyLoader _instance;
    private String _rootFolderPath;
    private ClassLoader _loader;
    private Set _basePropertyNames;
    private Set _availableLocales;
    private boolean _defaultAdded = false;

    private Locale _srcLocale;
    private Locale _targetLocale;
    private Map _propertyStrings;

    private boolean _initCancelled = false;

    public PropertyLoader()
    {
    }

    private PropertyLoader(String rootFolderPath, IProgressListener listener) throws IOException
    {
        setRootFolderPath(rootFolderPath, listener);
    }

    public static PropertyLoader getPropertyLoader()
    {
        return _instance;
    }

    public static PropertyLoader getPropertyLoader(String rootFolderPath, IProgressListener listener) throws IOException
    {
        // The first call creates the shared instance. Later calls re-point that same instance, so
        // every holder of it sees the new folder.
        if (_instance == null)
            _instance = new PropertyLoader(rootFolderPath, listener);
        else
            _instance.setRootFolderPath(rootFolderPath, listener);

        return _instance;
    }

    public void setRootFolderPath(String rootFolderPath) throws IOException
    {
        setRootFolderPath(rootFolderPath, null);
    }

    public void setRootFolderPath(String rootFolderPath, IProgressListener listener) throws IOException
    {
        rootFolderPath = rootFolderPath.replace('\\', '/');

        if (!rootFolderPath.endsWith("/"))
            rootFolderPath = new StringBuffer(rootFolderPath).append("/").toString();

        // Reloading happens only when the normalized path changes, so the same folder given again
        // after a complete load, with or without a slash or with backslashes, keeps the cached
        // metadata and strings.
        if (!rootFolderPath.equals(_rootFolderPath))
        {
            _rootFolderPath = null;
            _defaultAdded = false;
            _loader = null;
            _basePropertyNames = null;
            _availableLocales = null;
            // The cached strings are cleared so getPropertyStrings cannot return strings from the
            // previous folder.
            _propertyStrings = null;

            _loader = initClassLoader(rootFolderPath);

            _basePropertyNames = new HashSet();
            _availableLocales = new HashSet();

            loadMetaData(_basePropertyNames, _availableLocales, rootFolderPath, listener);
        }
    }

    public Locale[] getAvailableLocales()
    {
        Locale[] availableLocales = null;

        if (_availableLocales != null)
        {
            availableLocales = new Locale[_availableLocales.size()];
            availableLocales = (Locale[]) _availableLocales.toArray(availableLocales);
        }

        return availableLocales;
    }

    public String[] getResourceBundleNames()
    {
        String[] resourceBundleNames = null;

        if (_basePropertyNames != null)
        {
            resourceBundleNames = new String[_basePropertyNames.size()];
            resourceBundleNames = (String[]) _basePropertyNames.toArray(resourceBundleNames);
        }

        return resourceBundleNames;
    }

    public Map getPropertyStrings(Locale srcLocale, Locale targetLocale, IProgressListener listener)
    {
        Map propertyStrings = null;

        // Locales are compared by reference, so an equal but separate Locale object rebuilds the
        // map. A listener cancel keeps a partial map cached, and it is returned on the next call
        // with the same locales.
        if (srcLocale == _srcLocale && targetLocale == _targetLocale && _propertyStrings != null)
            propertyStrings = _propertyStrings;
        else
        {
            _propertyStrings = new HashMap();

            // Throws NullPointerException if no root folder was ever set, since the base names are
            // created only there.
            Iterator itBasePropertyNames = _basePropertyNames.iterator();

            listener.workStarted(_basePropertyNames.size());

            // The listener is required here, unlike in setRootFolderPath, where it may be null.
            while (!listener.isCancelled() && itBasePropertyNames.hasNext())
            {
                String baseName = (String) itBasePropertyNames.next();
                loadProperties(baseName, srcLocale, targetLocale, _loader, _propertyStrings);
                listener.workDone(1);

            }

            propertyStrings = _propertyStrings;

            listener.workCompleted();

        }

        return propertyStrings;
    }


    public void cancelInit()
    {
        _initCancelled = true;
    }

    private ClassLoader initClassLoader(String rootFolderPath) 
        throws MalformedURLException
    {
        ClassLoader loader = null;
        URL url = null;

        List urlList = new ArrayList();
        File rootFolder = new File(rootFolderPath);

        // include all jars as entries in class path
        File[] jarFiles = getFilesWithExtension(rootFolder, ".jar");

        // The root folder comes first on the class path, ahead of the jars inside it, so its loose
        // property files win over same-named ones in the jars.
        url = rootFolder.toURI().toURL();
        urlList.add(url);

        int noOfJars = jarFiles.length;
        for (int i=0; i<noOfJars; i++)
            urlList.add(jarFiles[i].toURL());

        // create Classloader
        URL[] urls = new URL[urlList.size()];
        urls = (URL[]) urlList.toArray(urls);
        loader = new URLClassLoader(urls);

        return loader;

    }

    private void loadMetaData(Set propertyBaseNames, Set availableLocales, String rootFolderPath, IProgressListener listener) throws IOException
    {
        if (listener != null)
        {
            File rootDir = new File(rootFolderPath);
            // Work units are one per direct subfolder, top-level property file and jar, which
            // matches the workDone calls in the two loaders below.
            int noOfUnits = getSubFolders(rootDir).length;
            noOfUnits += getFilesWithExtension(rootDir, ".properties").length;
            noOfUnits += getFilesWithExtension(rootDir, ".jar").length;

            listener.workStarted(noOfUnits);
        }

        // load base names from property files in the folder tree
        loadFolderBaseNames(propertyBaseNames, availableLocales, rootFolderPath, new File(rootFolderPath), listener);

        // load base names from property files available in jars in the root folder
        loadJarBaseNames(propertyBaseNames, availableLocales, new File(rootFolderPath), listener);

        if (listener != null)
            listener.workCompleted();

        // The folder counts as loaded only when the scan ran to its end.
        if (!_initCancelled)
            _rootFolderPath = rootFolderPath;

        // The cancel flag is cleared only after a load finishes, so a cancel made before any load
        // stops the next load at once.
        _initCancelled = false;

    }

    private void loadFolderBaseNames(Set propertyBaseNames, Set availableLocales, String classPathFolder, File currFolder, IProgressListener listener) throws IOException
    {
        // load all property files in the current folder
        File[] rootPropertyFiles = getFilesWithExtension(currFolder, ".properties");

        int noOfRootPropFiles = rootPropertyFiles.length;

        if (listener != null)
            listener.subTaskStarted(currFolder.getName());

        for (int i=0; !_initCancelled && i<noOfRootPropFiles; i++)
        {
            String fileName = rootPropertyFiles[i].getAbsolutePath();

            // strip out the root folder path
            int classPathLength = classPathFolder.length();
            // The absolute path must start with the root folder path as given, because exactly
            // that many characters are cut off; a relative root or a different spelling of the
            // same folder leaves a wrong prefix or cuts into the name.
            fileName = fileName.substring(classPathLength, fileName.length());

            parsePropertyFileName(propertyBaseNames, availableLocales, fileName);

            if (listener != null)
                listener.workDone(1);
        }

        // recurse into sub-folders
        File[] subFolders = getSubFolders(currFolder);
        int noOfSubFolders = subFolders.length;

        for (int i=0; !_initCancelled && i<noOfSubFolders; i++)
        {
            // Subfolders get no listener, so progress counts whole top-level folders and not the
            // files inside them.
            loadFolderBaseNames(propertyBaseNames, availableLocales, classPathFolder, subFolders[i], null);
            if (listener != null)
                listener.workDone(1);
        }

    }

    private void parsePropertyFileName(Set propertyBaseNames, Set availableLocales, String fileName)
    {
        String resourceName = "";
        String packageName = "";
        String lang = "";

        fileName = fileName.replace('/', '.');
        fileName = fileName.replace('\\', '.');

        int extIndex = fileName.lastIndexOf(".properties");

        if (extIndex != -1)
            fileName = fileName.substring(0, extIndex);

        // split out the package and resource name
        int resourceSeparatorIndex = fileName.lastIndexOf(".");

        if (resourceSeparatorIndex != -1)
        {
            packageName = fileName.substring(0, resourceSeparatorIndex);
            fileName = fileName.substring(resourceSeparatorIndex + 1);
        }

        // The locale part starts at the underscore before a two-character language that ends the
        // name or is followed by a two-character country (and a variant), so an underscore in the
        // base name stays in it: "my_Msgs_de" gives "my_Msgs".
        Matcher localeMatcher = Pattern.compile("_[^_]{2}(_[^_]{2}(_.*)?)?$").matcher(fileName);
        int firstUnderscore = localeMatcher.find() ? localeMatcher.start() : -1;

        if (firstUnderscore != -1)
            resourceName = fileName.substring(0, firstUnderscore);
        else
            resourceName = fileName;

        int secondUnderscore = fileName.indexOf("_", firstUnderscore + 1);

        if (secondUnderscore == -1)
            secondUnderscore = fileName.length();

        // The locale part counts only when exactly two characters sit between that underscore and
        // the next one or the end, so "Msgs_de" adds "de", while "Msgs_de_CH" adds "de" and drops
        // "CH".
        if (firstUnderscore != -1 && secondUnderscore - firstUnderscore == 3)
        {
            lang = fileName.substring(firstUnderscore + 1, secondUnderscore);
            availableLocales.add(new Locale(lang));
            int idx = -1;
            
            // The lang substring holds no underscore because it ends at the next underscore, so
            // this branch is never taken and only the language locale is added.
            if((idx=lang.indexOf('_')) >-1)
            {
            	// Language= "xx"
            	// Country="YY"
            	availableLocales.add(new Locale(lang.substring(0, idx), lang.substring(idx+1)));
            }
            else
            	availableLocales.add(new Locale(lang));
        }
        else if (!_defaultAdded)
        {
            // there exists a default properties file.  add the default locale
            availableLocales.add(Locale.getDefault());
            _defaultAdded = true;
        }

        if(!packageName.equals(""))
            packageName = new StringBuffer(packageName).append(".").toString();

        // Several locale files collapse to one base name: "com/x/Msgs_de.properties" and
        // "com/x/Msgs.properties" both give "com.x.Msgs".
        if (!propertyBaseNames.contains(new StringBuffer(packageName).append(resourceName).toString()))
            propertyBaseNames.add(new StringBuffer(packageName).append(resourceName).toString());
    }

    private void loadJarBaseNames(Set propertyBaseNames, Set availableLocales, File currFolder, IProgressListener listener) throws IOException
    {
        // get all the jars available in the current folder
        File[] jarFiles = getFilesWithExtension(currFolder, ".jar");

        int noOfJarFiles = jarFiles.length;

        for (int i=0; !_initCancelled && i<noOfJarFiles; i++)
        {
            // A failure to open or read a jar ends the whole scan with an IOException, and the jar
            // stays open if reading fails before close.
            JarFile jarFile = new JarFile(jarFiles[i]);
            Enumeration jarEntries = jarFile.entries();

            if (listener != null)
                listener.subTaskStarted(jarFile.getName());

            while (!_initCancelled && jarEntries.hasMoreElements())
            {
                JarEntry jarEntry = (JarEntry) jarEntries.nextElement();
                String jarEntryName = jarEntry.getName();

                if (jarEntryName.endsWith(".properties"))
                {
                    // found a property file
                    parsePropertyFileName(propertyBaseNames, availableLocales, jarEntryName);
                }
            }

            jarFile.close();

            if (listener != null)
                listener.workDone(1);

        }
    }

    private void loadProperties(String bundleBaseName, Locale srcLocale, Locale targetLocale, ClassLoader loader, Map propertyMap)
    {
        ResourceBundle srcLocaleBundle = null;
        ResourceBundle targetLocaleBundle = null;

        try
        {
            // Both bundles go through the standard fallback chain, so a missing target locale
            // yields the base file's strings. If either bundle is absent, the base name adds
            // nothing.
            srcLocaleBundle = ResourceBundle.getBundle(bundleBaseName, srcLocale, loader);
            targetLocaleBundle = ResourceBundle.getBundle(bundleBaseName, targetLocale, loader);
            loadProperties(srcLocaleBundle, targetLocaleBundle, propertyMap);
        }
        catch (MissingResourceException e)
        {
            // required properties not available.
        }
    }

    private void loadProperties(ResourceBundle srcLocaleBundle, ResourceBundle targetLocaleBundle, Map propertyMap)
    {
        Enumeration keyEnum = srcLocaleBundle.getKeys();

        while (keyEnum.hasMoreElements())
        {
            // load properties from the source resource bundle
            String key = (String) keyEnum.nextElement();
            String srcString = srcLocaleBundle.getString(key);

            // now get the value from the target resource bundle
            String targetString = targetLocaleBundle.getString(key);

            // store the src and target values
            propertyMap.put(srcString, targetString);

        }
    }

    private File[] getFilesWithExtension(File dir, final String fileExtension)
    {
        return getFilesWithExtension(dir, fileExtension, false);
    }

    private File[] getFilesWithExtension(File dir, final String fileExtension, final boolean allowFolders)
    {
        File[] files = null;

        files = dir.listFiles(new FileFilter() 
        {
            public boolean accept(File pathname) 
            {
                boolean accept = false;
                // Only entries whose directory status equals allowFolders match, so with false,
                // folders named like "x.jar" are skipped.
                if (pathname.getName().endsWith(fileExtension) && pathname.isDirectory() == allowFolders) {
                    accept = true;
                }
                return accept;
            }
        });

        // listFiles returns null for a missing or unreadable folder, and an empty array here lets
        // callers loop without null checks.
        if (files == null)
            files = new File[0];

        return files;
    }

    private File[] getSubFolders(File dir)
    {
        File[] subFolders = null;

        subFolders = dir.listFiles(new FileFilter() 
        {
            public boolean accept(File pathname) 
            {
                boolean accept = false;
                if (pathname.isDirectory()) {
                    accept = true;
                }
                return accept;
            }
        });

        if (subFolders == null)
            subFolders = new File[0];

        return subFolders;
    }


    // orders longer strings first; equal lengths fall back to string order
    Comparator _propertyMapComparator = new Comparator()
    {
        public int compare(Object obj1, Object obj2)
        {
            int comparison = -(obj1.toString().length() - obj2.toString().length());
            if (comparison == 0)
                comparison = obj1.toString().compareTo(obj2.toString());
            return comparison;
        }
    };

    public List getSortedSearchKeys()
    {
        // The strings must have been loaded first, or this throws NullPointerException. The list
        // has a fixed size because Arrays.asList returns a view of the array.
        Set set = _propertyStrings.keySet();
        Object[] objArray = set.toArray();
        List sortedList = Arrays.asList(objArray);
        Collections.sort(sortedList, _propertyMapComparator);
        return sortedList;
    }


}
