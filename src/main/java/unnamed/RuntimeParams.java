/*
 * Mutable holder for an identity timestamp and the init parameters.
 */
package unnamed;

public final class RuntimeParams {
    public long identityTimestamp;
    public InitParams initParams;
}
