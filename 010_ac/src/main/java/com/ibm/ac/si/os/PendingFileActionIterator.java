package com.ibm.ac.si.os;

import com.ibm.ac.si.util.ACUProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Walks the pending actions: each next() gives the Properties of one PendingFile.properties
 * under &lt;acu.persistSVCRepos&gt;/pendingFileActions, in the order the actions were recorded.
 */
public class PendingFileActionIterator implements Iterator, PendingFileConstants {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * This is a snapshot: actions recorded or removed after construction are not seen.
     */
    private final Iterator actions;

    /**
     * Reads the pending actions recorded now.
     *
     * @throws IOException the properties of the runtime or of an action cannot be read
     */
    public PendingFileActionIterator() throws IOException {
        Properties acu = ACUProperties.instance().getInstalledProperties();
        // A missing pendingFileActions folder gives null here, which means no actions.
        File[] dirs = new File(acu.getProperty("acu.persistSVCRepos"), PENDING_FILE_ACTIONS).listFiles();
        List list = new ArrayList();
        if (dirs != null) {
            // The folders are numbered from 10000000 up, so their names sort as the numbers do
            Arrays.sort(dirs);
            for (int i = 0; i < dirs.length; i++) {
                File propFile = new File(dirs[i], PENDING_FILE_PROPERTIES);
                // Folders without a properties file are skipped. A properties file that cannot be
                // read makes the constructor throw.
                if (propFile.isFile()) {
                    Properties props = new Properties();
                    InputStream in = new FileInputStream(propFile);
                    try {
                        props.load(in);
                    } finally {
                        in.close();
                    }
                    list.add(props);
                }
            }
        }
        actions = list.iterator();
    }

    public boolean hasNext() {
        return actions.hasNext();
    }

    public Object next() {
        return actions.next();
    }

    public void remove() {
        // Actions are removed through OSUtil.remove instead.
        throw new UnsupportedOperationException();
    }
}
