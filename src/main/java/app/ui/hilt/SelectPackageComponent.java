/*
 * Empty type that HiltSelectPackageFragment casts its generated component to before injecting.
 */
package app.ui.hilt;

public interface SelectPackageComponent {
}
