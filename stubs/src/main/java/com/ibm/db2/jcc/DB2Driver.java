/*
 * Stand-in for the network JDBC driver com.ibm.db2.jcc.DB2Driver (not to be used here), written for
 * this project from its callers: it takes the URLs jdbc:derby:net://host:port/database that the SI
 * runtime writes and hands them on to the Apache Derby network client.
 */
package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import org.apache.derby.jdbc.ClientDriver;

public class DB2Driver implements Driver
{
    private static final String URL_PREFIX = "jdbc:derby:net:";

    private final Driver client = new ClientDriver();

    static
    {
        try
        {
            DriverManager.registerDriver(new DB2Driver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * jdbc:derby:net://host:port/database becomes the Derby client URL jdbc:derby://host:port/database;
     * the properties (user, password, securityMechanism) are passed on as they are.
     */
    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
            return null;
        return client.connect("jdbc:derby:" + url.substring(URL_PREFIX.length()), info);
    }

    public boolean acceptsURL(String url)
    {
        // Only jdbc:derby:net: URLs are accepted here; the real driver also accepts jdbc:db2:
        // URLs.
        return url != null && url.startsWith(URL_PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
    {
        return client.getPropertyInfo("jdbc:derby:" + url.substring(URL_PREFIX.length()), info);
    }

    public int getMajorVersion()
    {
        return client.getMajorVersion();
    }

    public int getMinorVersion()
    {
        return client.getMinorVersion();
    }

    public boolean jdbcCompliant()
    {
        return client.jdbcCompliant();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        return client.getParentLogger();
    }
}
