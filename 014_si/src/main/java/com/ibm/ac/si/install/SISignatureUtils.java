package com.ibm.ac.si.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

/**
 * A class to verify that code that we are installing hasn't been tampered with.
 *  
 */
public class SISignatureUtils {

    /**
     * Copyright notice.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /** path to where certs are stored, relative to install location */
    private static final String CERTIFICATE_PATH = "security/certs/";

    /** full name of the local certificate file */
    private static final String LOCAL_CERTIFICATE_NAME = "localalias.cert";

    /** full name of the prod certificate file */
    private static final String PROD_CERTIFICATE_NAME = "prodalias.cert";

    /** the certificate type */
    private static final String CERTIFICATE_TYPE = "X.509";

    /** path to where signature file is stored inside code */
    private static final String SIGNATURE_PATH = "META-INF/";

    /** name of the signature file */
    private static final String SIGNATURE_NAME = ".signature";

    /** signature algorithm */
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * Determines if the given jar file is signed properly for the passed in
     * certificate (this method does not assume the adequate certificate is part
     * of the jar file). Only properly signed jars files will return true.
     * 
     * @param jar
     *            the jar to check
     * @param cert
     *            the certificate to check
     * @return true if the digest of the jar entries match the signature in the
     *         jar.
     */
    public static boolean verifyJarSignature(JarFile jar, Certificate cert) throws Exception {
        // Checks a detached signature stored at META-INF/.signature against the bytes of every
        // entry outside META-INF, with SHA1withRSA.
        boolean valid = false;
        try {
            // Fixed at 128 bytes, which is the size of an RSA-1024 signature; a shorter file
            // leaves zeros at the end and verification fails.
            byte[] signature = new byte[128];

            ZipEntry sigEntry = jar.getEntry(SIGNATURE_PATH + SIGNATURE_NAME);

            // A jar without the signature entry fails here, and the failure is rethrown below as a
            // verification error.
            InputStream sigFile = jar.getInputStream(sigEntry);
            readStream(sigFile, signature);

            Signature vfySig = Signature.getInstance(SIGNATURE_ALGORITHM);

            vfySig.initVerify(cert);

            // Entries must be fed in the same order used at signing time, which is why names are
            // sorted.
            updateSignature(jar, vfySig);

            valid = vfySig.verify(signature);

        }
        catch (Exception e) {
            // Any failure becomes one wrapped exception, so callers cannot tell a missing file
            // from a bad key without looking at the cause.
            throw new Exception("JAR signature verification failed", e);
        }

        return valid;
    }

    /**
     * Adds the elements of the jar to the signature object.
     * 
     * @param jar file
     * @param sig signature to update
     * @throws IOException
     */
    public static void updateSignature(JarFile jar, Signature sig) throws IOException {
        // Entries are processed in sorted name order.
        Iterator iter = getSortedFilesToSign(jar).iterator();
        for (; iter.hasNext();) {
            String name = (String) iter.next();
            ZipEntry ze = jar.getEntry(name);
            InputStream file = jar.getInputStream(ze);
            copyInputStreamToSignature(file, sig);
        }
    }

    
    /**
     * Retrieve the verification certificate object for a non-root upgrade.
     * First, looks for the production certificate; if it exists, it uses it.
     * Otherwise, looks for the local certificate and returns it. If that doesn't
     * exist, throws a file not found exception.
     * 
     * @param installPath the install location containing the certificates
     * @return the verification certificate, prod or local depending on certs
     *         available.
     * @throws FileNotFoundException
     *             if no alias certificate is found
     * @throws CertificateException
     */
    public static Certificate getNonRootUpgradeVerificationCertificate(String installPath ) throws FileNotFoundException, CertificateException {
        
        FileInputStream CERT = null;
        
        try {
            // The prod certificate takes priority; any failure to open it falls through to the
            // local one.
            CERT = new FileInputStream(new File(installPath + "/" + CERTIFICATE_PATH + PROD_CERTIFICATE_NAME));
        }
        catch (Exception e) {
            // If the local certificate is missing too, FileNotFoundException reaches the caller.
            CERT = new FileInputStream(new File(installPath + "/" + CERTIFICATE_PATH + LOCAL_CERTIFICATE_NAME));
        }

        return getCertificate(CERT);
    }

    /**
     * Retrieve the embedded certificate that is used to install an SI.
     * 
     * @param jar
     *            the jar file to get the image cert from.
     * @param local
     *            if true, retrieve the local cert, otherwise the prod cert.
     * @return the certificate
     * @throws IOException
     *             if embedded cert not found
     * @throws CertificateException
     */
    public static Certificate getImageCertificate(JarFile jar, boolean local) throws IOException, CertificateException {
        String certPath = null;
        // Picks which certificate embedded in the jar to read, using the same relative path as the
        // installed copies.
        if (local) {
            certPath = CERTIFICATE_PATH + LOCAL_CERTIFICATE_NAME;
        }
        else {
            certPath = CERTIFICATE_PATH + PROD_CERTIFICATE_NAME;
        }
        ZipEntry ze = jar.getEntry(certPath);
        InputStream CERT = jar.getInputStream(ze);

        return getCertificate(CERT);

    }

    /**
     * Generates a certificate from a file (byte stream).
     * 
     * @param certStream
     *            stream containing certificate
     * @return the certificate
     * @throws CertificateException
     */
    public static Certificate getCertificate(InputStream certStream) throws CertificateException {
        // X.509 certificates are read from the stream in either DER or PEM form.
        CertificateFactory fact = CertificateFactory.getInstance(CERTIFICATE_TYPE);
        return fact.generateCertificate(certStream);
    }

    /**
     * Get the files from the jar that will be signed. Jar files are generated
     * to have a META-INF/ directory which contains the manifest files and
     * signature.
     * 
     * @param jar
     * @return set containing the files that will be used to compute signature.
     */
    private static Collection getSortedFilesToSign(JarFile jar) {
        // A TreeSet sorts the names in natural String order and drops duplicates.
        return new TreeSet(getZipEntrysToSign(jar));
    }

    /**
     * Returns the names of the entries listed in the jar manifest.
     * 
     * @param jar
     * @return
     * @throws IOException
     */
    @SuppressWarnings("unused")
    private static Collection getManifestFilesToSign(JarFile jar) throws IOException {
        // Fails with NullPointerException when the jar has no manifest.
        Manifest manifest = jar.getManifest();
        return manifest.getEntries().keySet();
    }

    /**
     * The jar entry names without the META-INF/ directory.
     * 
     * @param jar
     * @return collection of entry names which do not reside in META-INF/
     *         directory
     */
    private static Collection getZipEntrysToSign(JarFile jar) {
        ArrayList entries = new ArrayList();
        Enumeration enumeration = jar.entries();

        while (enumeration.hasMoreElements()) {
            String name = ((ZipEntry) enumeration.nextElement()).getName();
            // Skips everything under META-INF/, including the manifest and the signature itself,
            // since the signature cannot cover itself.
            if (!name.startsWith(SIGNATURE_PATH)) {
                entries.add(name);
            }
        }
        return entries;
    }

    /**
     * Copies the input stream into the output.
     * 
     * @param in
     * @param out
     * @throws IOException
     */
    private static void copyInputStreamToSignature(InputStream in, Signature out) throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        try {
            // Reads until end of stream, which read reports with -1.
            while ((len = in.read(buffer)) >= 0) {
                out.update(buffer, 0, len);
            }
        }
        catch (Exception e) {
            // Read errors are only printed, so the hash covers partial data and verification then
            // fails instead of throwing.
            e.printStackTrace();            
        }

        in.close();
    }

    /**
     * Reads stream into a byte array.
     * 
     * @param is
     *            input stream
     * @param bytes
     *            byte array to load data into.
     * @throws IOException
     */
    private static void readStream(InputStream is, byte[] bytes) throws IOException {
        int index = 0;

        // Repeats reads until the array is full or end of stream, since a single read may return
        // fewer bytes.
        for (int len = 0; (index < bytes.length) && (len >= 0); index += len)
            len = is.read(bytes, index, bytes.length - index);
    }

}
