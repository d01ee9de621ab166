package com.ibm.ac.info.analyzer.internal.java.utils;

import com.ibm.ac.info.analyzer.internal.java.ClassInfo;
import com.ibm.ac.info.analyzer.internal.java.JavaElement;
import com.ibm.ac.info.analyzer.internal.java.PackageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarUtils {

	private static final String CLASS_EXTN = "class";
	static Class packageInfoClass;
	static Class classInfoClass;
	
	/**
	 * <p>Extracts all the PackageInfo objects that compose the given jar files.</p>
	 * 
	 * <p>The boolean parameter indicates if the internal classes (eg: R$dummy.class) 
	 * have to be skipped  or not.</p>
	 * 
	 * @param jarFiles parameter as a {@link JarFile} array
	 * @param ignoreInternalClass parameter indicates if the internal classes are ignored or not
	 * @return an array of {@link PackageInfo} objects
	 * @see PackageInfo
	 */
	public static PackageInfo[] getPackages(JarFile[] jarFiles, boolean ignoreInternalClass) {
		// Caches the PackageInfo Class object in a static field so the reflective lookup runs only
		// once. getJavaElements compares against this same object to pick which list to return.
		Class packageInfoType = packageInfoClass;
		if(packageInfoType == null) {
			try {
				packageInfoType = Class.forName("com.ibm.ac.info.analyzer.internal.java.PackageInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			packageInfoClass = packageInfoType;
		}
		JavaElement[] elements = getJavaElements(jarFiles, packageInfoType, ignoreInternalClass);
		PackageInfo[] packages = new PackageInfo[elements.length];
		// The copy is needed because a JavaElement[] cannot be cast to PackageInfo[]. Copying
		// gives the caller an array of the declared element type.
		System.arraycopy(elements, 0, packages, 0, packages.length);
		return packages;
	}
	
	/**
	 * <p>Extracts all the PackageInfo objects that compose the given jar files.</p>
	 * 
	 * <p>The boolean parameter indicates if the internal classes (eg: R$dummy.class) 
	 * have to be skipped  or not.</p>
	 * 
	 * @param jarFilesPath parameter  the String[] of jar files
	 * @param ignoreInternalClass parameter indicates if the internal classes are ignored or not
	 * @return an array of {@link PackageInfo} objects
	 * @throws IOException thrown if a jar file could not be read
	 * @see PackageInfo
	 */
	public static PackageInfo[] getPackages(String[] jarFilesPath, boolean ignoreInternalClass)throws IOException {
		// Every path is opened before any scanning starts, so a bad path throws IOException and no
		// packages are returned.
		List list = new ArrayList();
		try {
			for(int i = 0; i < jarFilesPath.length; i++) {
				list.add(new JarFile(jarFilesPath[i]));
			}
			JarFile[] jarFiles = (JarFile[])list.toArray(new JarFile[list.size()]);
			return getPackages(jarFiles, ignoreInternalClass);
		} finally {
			closeAll(list);
		}
	}

	/**
	 * <p>Extracts all the ClassInfo objects that compose the given jar files.</p>
	 * 
	 * <p>The boolean parameter indicates if the internal classes (eg: R$dummy.class) 
	 * have to be skipped  or not.</p>
	 * 
	 * @param jarFiles parameter as a {@link JarFile} array
	 * @param ignoreInternalClass parameter indicates if the internal classes are ignored or not
	 * @return an array of {@link ClassInfo} objects
	 * @see ClassInfo
	 */
	public static ClassInfo[] getClasses(JarFile[] jarFiles, boolean ignoreInternalClass) {
		Class classInfoType = classInfoClass;
		if(classInfoType == null) {
			try {
				classInfoType = Class.forName("com.ibm.ac.info.analyzer.internal.java.ClassInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			classInfoClass = classInfoType;
		}
		JavaElement[] elements = getJavaElements(jarFiles, classInfoType, ignoreInternalClass);
		// The copy is needed because a JavaElement[] cannot be cast to ClassInfo[]. Copying gives
		// the caller an array of the declared element type.
		ClassInfo[] classes = new ClassInfo[elements.length];
		System.arraycopy(elements, 0, classes, 0, classes.length);
		return classes;
	}
	
	/**
	 * <p>Extracts all the ClassInfo objects that compose the given jar files.</p>
	 * 
	 * <p>The boolean parameter indicates if the internal classes (eg: R$dummy.class) 
	 * have to be skipped  or not.</p>
	 * 
	 * @param jarFilesPath parameter  the String[] of jar files
	 * @param ignoreInternalClass parameter indicates if the internal classes are ignored or not
	 * @return an array of {@link ClassInfo} objects
	 * @throws IOException thrown if a jar file could not be read
	 * @see ClassInfo
	 */
	public static ClassInfo[] getClasses(String[] jarFilesPath, boolean ignoreInternalClass)throws IOException {
		// Every path is opened before any scanning starts, so a bad path throws IOException and no
		// classes are returned.
		List list = new ArrayList();
		try {
			for(int i = 0; i < jarFilesPath.length; i++) {
				list.add(new JarFile(jarFilesPath[i]));
			}
			JarFile[] jarFiles = (JarFile[])list.toArray(new JarFile[list.size()]);
			return getClasses(jarFiles, ignoreInternalClass);
		} finally {
			closeAll(list);
		}
	}
	
	/**
	 * <p>Internal method used to extract PackageInfo and ClassInfo elements.</p>
	 * 
	 * @param jarFiles parameter as a {@link JarFile} array
	 * @param classType the type of element asked: PackageInfo or ClassInfo
	 * @param ignoreInternalClass parameter indicates if the internal classes are ignored or not
	 * @return a {@link JavaElement} array
	 * @see PackageInfo
	 * @see ClassInfo
	 */
	private static JavaElement[] getJavaElements(JarFile[] jarFiles, Class classType, boolean ignoreInternalClass) {
		List packagesList = new ArrayList();
		List classesList = new ArrayList();
		// Keyed by dotted package name, so a package spread over several jars or entries yields
		// one PackageInfo. packagesList keeps the order of first appearance.
		Map packageMap = new HashMap();

		for(int i = 0; i < jarFiles.length; i++) {
			Enumeration en = jarFiles[i].entries();
			while(en.hasMoreElements()) {
				JarEntry entry = (JarEntry)en.nextElement();
				if(entry.getName().endsWith(CLASS_EXTN)) {
					String packageName = extractPackageName(entry.getName());
					String className = extractClassName(entry.getName());
					// A '$' in the simple name marks a nested class, for example R$dummy from
					// R$dummy.class. Skipping it before the package lookup means a package whose
					// only classes are nested is never created.
					if(ignoreInternalClass && className.indexOf('$') > -1) continue;
					PackageInfo thePackage = null;
					if(packageMap.get(packageName) == null) {
						thePackage = new PackageInfo(packageName);
						packageMap.put(packageName, thePackage);
						packagesList.add(thePackage);
					} else {
						thePackage = (PackageInfo)packageMap.get(packageName);
					}
					// A class name found in two jars produces two ClassInfo objects, because class
					// entries are not de-duplicated.
					ClassInfo theClass = new ClassInfo(thePackage, className);
					thePackage.addClass(theClass);
					classesList.add(theClass);
				}
			}
		}
		// Both lists are always built. Only the one matching classType is returned, and any other
		// type gives an empty array.
		Class packageInfoType = packageInfoClass;
		if(packageInfoType == null) {
			try {
				packageInfoType = Class.forName("com.ibm.ac.info.analyzer.internal.java.PackageInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			packageInfoClass = packageInfoType;
		}
		if(classType.equals(packageInfoType)) return (PackageInfo[])packagesList.toArray(new PackageInfo[packagesList.size()]);

		Class classInfoType = classInfoClass;
		if(classInfoType == null) {
			try {
				classInfoType = Class.forName("com.ibm.ac.info.analyzer.internal.java.ClassInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			classInfoClass = classInfoType;
		}
		if(classType.equals(classInfoType)) return (ClassInfo[])classesList.toArray(new ClassInfo[classesList.size()]);
		else return new JavaElement[0];
	}
	
	/**
	 * Internal utility method to extract package name from jar entry name.
	 * 
	 * @param entryName the jar entry name
	 * @return the dotted package name
	 */
	private static String extractPackageName(String entryName) {
		// Drops the last path segment, which is the file name, and joins the rest with dots. For
		// example, "a/b/C.class" gives "a.b", and a root-level "C.class" gives "" (the default
		// package).
		String[] strs = entryName.split("/");
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i < strs.length - 1; i++) {
			buffer.append(strs[i]);
			buffer.append(".");
		}
		// Removes the trailing dot appended after the last segment.
		if(buffer.length() > 0) buffer.deleteCharAt(buffer.length() - 1);
		return buffer.toString();
	}
	
	private static String extractClassName(String entryName) {
		// Returns the text between the last '/' and ".class". For example, "a/b/C$1.class" gives
		// "C$1". For a root entry, lastIndexOf returns -1, so begin is 0.
		int begin = entryName.lastIndexOf("/") + 1;
		int end = entryName.lastIndexOf("." + CLASS_EXTN);
		return entryName.substring(begin, end);
	}

	private static void closeAll(List list) {
		for(int i = 0; i < list.size(); i++) {
			try {
				((JarFile)list.get(i)).close();
			} catch (IOException e) {
				// nothing more can be done here
			}
		}
	}
}
