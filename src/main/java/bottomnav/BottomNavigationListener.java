/*
 * Marker interface that adds nothing to NavigationListener, typed for bottom navigation.
 */
package bottomnav;

import navigation.NavigationListener;

public interface BottomNavigationListener extends NavigationListener {
}
