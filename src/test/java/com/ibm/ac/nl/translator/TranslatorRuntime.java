package com.ibm.ac.nl.translator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.Assume;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Test helper: runs the translator as its start script does, from the launch folder the build
 * assembles (target/translator), inside this JVM, with a workspace of its own in a temp folder.
 * The classes of the package com.ibm.ac.nl.translator.jobs are loaded into the translator
 * bundle's world (their own loader, which hands every other class to the translator bundle), so
 * they use the program's classes as the program does and report plain Java values back.
 * Needs a display (under Xvfb in CI); without one the tests that use it are skipped.
 */
public final class TranslatorRuntime {

    /**
     * The trailing dot keeps the prefix test to this package and its subpackages, so a class such
     * as com.ibm.ac.nl.translator.jobsX still goes to the bundle.
     */
    private static final String JOBS_PACKAGE = "com.ibm.ac.nl.translator.jobs.";

    /**
     * Set only once the workbench has opened, and then shared by every test in this JVM, so the
     * program starts at most once.
     */
    private static ClassLoader jobLoader;

    private TranslatorRuntime() {
    }

    /**
     * Creates the job class with the given arguments in the running program and calls it.
     */
    public static Object call(String jobClass, Object... args) throws Exception {
        ClassLoader loader = start();
        Class<?> type = loader.loadClass(JOBS_PACKAGE + jobClass);
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // The constructor is looked up by the exact runtime classes of the arguments, so a job
            // must declare boxed types (Integer, not int), and a null argument cannot be passed.
            types[i] = args[i].getClass();
        }
        return ((Callable<?>) type.getConstructor(types).newInstance(args)).call();
    }

    /**
     * Synchronized so that tests running at the same time cannot start the framework twice.
     */
    private static synchronized ClassLoader start() throws Exception {
        if (jobLoader != null) {
            return jobLoader;
        }
        // A failed assumption skips the test instead of failing it; jobLoader stays null, so every
        // later call checks again.
        Assume.assumeTrue("no display: start Xvfb and set DISPLAY", System.getenv("DISPLAY") != null);
        File home = new File(System.getProperty("translator.home", "target/translator")).getAbsoluteFile();
        File plugins = new File(home, "plugins");
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(new File(home, "configuration/config.ini"))) {
            config.load(in);
        }
        File area = Files.createTempDirectory("translator").toFile();
        Map<String, String> props = new HashMap<>();
        for (String key : config.stringPropertyNames()) {
            props.put(key, config.getProperty(key));
        }
        // The launch folder is only read; configuration and workspace go to the temp folder, so
        // runs share no state with it or with each other.
        props.put("osgi.syspath", plugins.getPath());
        props.put("osgi.install.area", home.toURI().toString());
        props.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
        props.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
        props.put("eclipse.consoleLog", "true");
        EclipseStarter.setInitialProperties(props);
        BundleContext context = EclipseStarter.startup(new String[0], null);
        // EclipseStarter.run does not return until the workbench closes, so it gets its own daemon
        // thread, which does not keep the JVM alive after the tests.
        Thread ui = new Thread(() -> {
            try {
                EclipseStarter.run(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "translator-ui");
        ui.setDaemon(true);
        ui.start();

        Bundle translator = null;
        for (Bundle bundle : context.getBundles()) {
            if ("com.ibm.ac.nl.translator".equals(bundle.getSymbolicName())) {
                translator = bundle;
            }
        }
        ClassLoader bundleLoader = translator.adapt(BundleWiring.class).getClassLoader();
        // The folder the test classes were loaded from, where the job .class files are read.
        File classes = new File(TranslatorRuntime.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        ClassLoader loader = new ClassLoader(bundleLoader) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Everything outside the jobs package comes from the translator bundle, so jobs
                // see the same PlatformUI and program classes as the program.
                if (!name.startsWith(JOBS_PACKAGE)) {
                    return super.loadClass(name, resolve);
                }
                // Job classes are defined here rather than asked of the parent first, so they link
                // against the bundle's classes and not against the test class path.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        try {
                            byte[] b = Files.readAllBytes(new File(classes, name.replace('.', '/') + ".class").toPath());
                            c = defineClass(name, b, 0, b.length);
                        } catch (IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return c;
                }
            }
        };
        // The workbench is up once it has opened its window.
        long end = System.currentTimeMillis() + 120000;
        // Polls every 500 ms for up to 120 s, and stops at once if the UI thread has ended.
        while (!Boolean.TRUE.equals(((Callable<?>) loader.loadClass(JOBS_PACKAGE + "WorkbenchOpen")
                .getConstructor().newInstance()).call())) {
            if (System.currentTimeMillis() > end || !ui.isAlive()) {
                throw new IllegalStateException("the translator workbench did not open");
            }
            Thread.sleep(500);
        }
        // Stored only after the window has opened, so a start that failed is tried again on the
        // next call.
        jobLoader = loader;
        return loader;
    }
}
