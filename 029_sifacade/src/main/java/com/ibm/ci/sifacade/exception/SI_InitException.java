package com.ibm.ci.sifacade.exception;

/**
 * <p>
 * Title: SI_InitException
 * </p>
 * <p>
 * Description: The facade could not reach the SI installation; the detail code tells why.
 * </p>
 */
public class SI_InitException extends BaseException {

    /** The SI installation information cannot be read. */
    public static final int SI_PRODUCT_EXCEPTION = 5;

    /** The installation database is in use by another process. */
    public static final int DB_IN_USE = 7;

    /** The installation database is not running. */
    public static final int DB_DOWN = 8;

    private final int exceptionDetail;

    public SI_InitException(int detail, Throwable cause) {
        // The cause must not be null, because its message becomes this exception's message, and
        // the detail is stored without checking it.
        super(cause.getMessage(), cause);
        exceptionDetail = detail;
    }

    /**
     * @return one of SI_PRODUCT_EXCEPTION, DB_IN_USE or DB_DOWN.
     */
    public int getExceptionDetail() {
        return exceptionDetail;
    }
}
