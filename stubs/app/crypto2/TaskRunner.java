// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/TaskRunner.java extends the absent core and stays out of the build): the payment
// service that PaymentService hands out.
package app.crypto2;

/**
 * The payment service; everything it does is the stand-in DiskCache's.
 */
public final class TaskRunner extends DiskCache {
}
