/*
 * Self-typed session interface; withResponse takes a Frame, returns a builder.
 */
package app.codec3;

public interface ResponseBuilder<T extends ResponseBuilder<T, J>, J extends Frame>
        extends Session {
    ResponseBuilder withResponse(Frame response);
}
