/*
 * Holds the twelve fields of a desktop entry shortcut and renders them as the UTF-8 text of a
 * "[Desktop Entry]" file. Fields keep their raw values, which may be null. Every getter except
 * getType returns "" for null, so absent values are written with an empty value. resolveVariables
 * replaces each non-null string field in place with its resolved value, so it must run before
 * openInputStream for the text to be expanded. equals, hashCode and clone all cover the same
 * twelve fields.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.UnixShortcutType;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

public class DesktopEntryDefinition implements Cloneable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private String name;
    private String genericName;
    private String icon;
    private String onlyShowIn;
    private String notShowIn;
    /**
     * This is the only field that is not a String. getType returns it as-is, including null, and
     * resolveVariables leaves it untouched.
     */
    private UnixShortcutType type;
    private String exec;
    private String terminal;
    private String categories;
    private String path;
    private String filePattern;
    private String url;

    private static final String CLASSNAME = DesktopEntryDefinition.class.getName();
    protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    public void setName(String aName)
    {
        name = aName;
    }

    public String getName()
    {
        return notNullString(name);
    }

    public void setGenericName(String gName)
    {
        genericName = gName;
    }

    public String getGenericName()
    {
        return notNullString(genericName);
    }

    public void setIcon(String anIcon)
    {
        icon = anIcon;
    }

    public String getIcon()
    {
        return notNullString(icon);
    }

    public void setOnlyShowIn(String aList)
    {
        onlyShowIn = aList;
    }

    public String getOnlyShowIn()
    {
        return notNullString(onlyShowIn);
    }

    public void setNotShowIn(String aList)
    {
        notShowIn = aList;
    }

    public String getNotShowIn()
    {
        return notNullString(notShowIn);
    }

    public void setPath(String aPath)
    {
        path = aPath;
    }

    public String getPath()
    {
        return notNullString(path);
    }

    public void setFilePattern(String aPattern)
    {
        filePattern = aPattern;
    }

    public String getFilePattern()
    {
        return notNullString(filePattern);
    }

    public void setCategories(String aList)
    {
        categories = aList;
    }

    public String getCategories()
    {
        return notNullString(categories);
    }

    public void setTerminal(String aValue)
    {
        terminal = aValue;
    }

    public String getTerminal()
    {
        return notNullString(terminal);
    }

    public void setExec(String anExec)
    {
        exec = anExec;
    }

    public String getExec()
    {
        return notNullString(exec);
    }

    public void setType(UnixShortcutType theType)
    {
        type = theType;
    }

    public UnixShortcutType getType()
    {
        return type;
    }

    public void setURL(String aURL)
    {
        url = aURL;
    }

    public String getURL()
    {
        return notNullString(url);
    }

    /**
     * Builds the whole file in memory and returns a new stream on each call. The output always
     * begins with the header, Encoding and Version lines, then the five common keys, then keys
     * that depend on the type. println ends each line with the platform line separator.
     */
    public InputStream openInputStream()
    {
        log.traceEntry(CLASSNAME, "openInputStream()");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter out = new PrintWriter(new OutputStreamWriter(baos, StandardCharsets.UTF_8));

        out.println("[Desktop Entry]");
        out.println("Encoding=UTF-8");
        out.println("Version=1.0");

        out.println("Name=" + getName());
        out.println("GenericName=" + getGenericName());
        out.println("Icon=" + getIcon());
        out.println("OnlyShowIn=" + getOnlyShowIn());
        out.println("NotShowIn=" + getNotShowIn());

        UnixShortcutType shortcutType = getType();
        // A null type still produces a "Type=" line, with an empty value.
        if (shortcutType != null)
            out.println("Type=" + shortcutType.toString());
        else
            out.println("Type=");

        // equals is called on the constants, so shortcutType itself is never dereferenced here.
        // Application entries get the five launch keys, link entries get only URL, and any other
        // type gets neither.
        if (UnixShortcutType.APPLICATION.equals(shortcutType)) {
            out.println("FilePattern=" + getFilePattern());
            out.println("Exec=" + getExec());
            out.println("Path=" + getPath());
            out.println("Terminal=" + getTerminal());
            out.println("Categories=" + getCategories());
        } else if (UnixShortcutType.LINK.equals(shortcutType)) {
            out.println("URL=" + getURL());
        }

        // Both writers buffer their output, so without this flush, toByteArray could miss the tail
        // of the text.
        out.flush();
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        log.traceExit(CLASSNAME, "openInputStream()", bais);
        return bais;
    }

    /**
     * Only non-null fields are resolved, so an unset field stays null and still renders as empty.
     * If resolution throws partway, the fields handled before that point already hold their
     * resolved values.
     */
    public void resolveVariables(ActionContext actionContext)
        throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException
    {
        log.traceEntry(CLASSNAME, "resolveVariables(ActionContext)", actionContext);

        if (name != null)
            name = VariableServiceHelper.resolveVariable(actionContext, name);

        if (genericName != null)
            genericName = VariableServiceHelper.resolveVariable(actionContext, genericName);

        if (icon != null)
            icon = VariableServiceHelper.resolveVariable(actionContext, icon);

        if (onlyShowIn != null)
            onlyShowIn = VariableServiceHelper.resolveVariable(actionContext, onlyShowIn);

        if (notShowIn != null)
            notShowIn = VariableServiceHelper.resolveVariable(actionContext, notShowIn);

        if (exec != null)
            exec = VariableServiceHelper.resolveVariable(actionContext, exec);

        if (terminal != null)
            terminal = VariableServiceHelper.resolveVariable(actionContext, terminal);

        if (categories != null)
            categories = VariableServiceHelper.resolveVariable(actionContext, categories);

        if (path != null)
            path = VariableServiceHelper.resolveVariable(actionContext, path);
            
        if (filePattern != null)
            filePattern = VariableServiceHelper.resolveVariable(actionContext, filePattern);
            
        if (url != null)
            url = VariableServiceHelper.resolveVariable(actionContext, url);
            
        log.traceExit(CLASSNAME, "resolveVariables(ActionContext)");
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        log.traceEntry(CLASSNAME, "equals(Object)", obj);
        boolean rv = false;

        if (obj instanceof DesktopEntryDefinition)
            rv = equals((DesktopEntryDefinition)obj);

        log.traceExit(CLASSNAME, "equals(Object)", new Boolean(rv));
        return rv;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(DesktopEntryDefinition obj)
    {
        log.traceEntry(CLASSNAME, "equals(DesktopEntryDefinition)", obj);
        boolean rv = false;

        // Reading obj's fields means a null argument throws NullPointerException here. The
        // evaluation stops at the first field that differs.
        rv = Objects.safeEquals(name, obj.name) &&
             Objects.safeEquals(genericName, obj.genericName) &&
             Objects.safeEquals(icon, obj.icon) &&
             Objects.safeEquals(onlyShowIn, obj.onlyShowIn) &&
             Objects.safeEquals(notShowIn, obj.notShowIn) &&
             Objects.safeEquals(type, obj.type) &&
             Objects.safeEquals(exec, obj.exec) &&
             Objects.safeEquals(terminal, obj.terminal) &&
             Objects.safeEquals(categories, obj.categories) &&
             Objects.safeEquals(path, obj.path) &&
             Objects.safeEquals(filePattern, obj.filePattern) &&
             Objects.safeEquals(url, obj.url);
           
        log.traceExit(CLASSNAME, "equals(DesktopEntryDefinition)", new Boolean(rv));
        return rv;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        log.traceEntry(CLASSNAME, "hashCode()");
        int typeHash = 0;
        // The hash is the plain sum of the twelve field hashes, and int addition wraps on
        // overflow. A null field and an empty field both contribute 0, because the getters turn
        // null into "" and "".hashCode() is 0.
        if (getType() != null)
            typeHash = getType().hashCode();
            
        int rv = notNullString(name).hashCode() +
                 notNullString(getGenericName()).hashCode() +
                 notNullString(getIcon()).hashCode() +
                 notNullString(getOnlyShowIn()).hashCode() +
                 notNullString(getNotShowIn()).hashCode() +
                 typeHash +
                 notNullString(getExec()).hashCode() +
                 notNullString(getTerminal()).hashCode() +
                 notNullString(getCategories()).hashCode() +
                 notNullString(getPath()).hashCode() +
                 notNullString(getFilePattern()).hashCode() +
                 notNullString(getURL()).hashCode();
        log.traceExit(CLASSNAME, "hashCode()", new Integer(rv));
        return rv;
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone()
    { 
        log.traceEntry(CLASSNAME, "clone()");
        // The copy is built through the constructor and setters rather than super.clone.
        // References are copied, so both objects share the same String and UnixShortcutType
        // instances.
        DesktopEntryDefinition clone = new DesktopEntryDefinition();

        clone.setCategories(categories);
        clone.setExec(exec);
        clone.setFilePattern(filePattern);
        clone.setGenericName(genericName);
        clone.setIcon(icon);
        clone.setName(name);
        clone.setNotShowIn(notShowIn);
        clone.setOnlyShowIn(onlyShowIn);
        clone.setPath(path);
        clone.setTerminal(terminal);
        clone.setType(type);
        clone.setURL(url);

        log.traceExit(CLASSNAME, "clone()", clone);
        return clone;
    }

    /**
     * Maps null to "" so getters and hashCode never return or hash null.
     */
    private String notNullString(String theString)
    {
        if (theString == null)
            return "";
        else
            return theString;
    }

}
