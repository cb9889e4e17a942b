/*
 * Marker interface that adds nothing to NavigationHost, typed for bottom navigation.
 */
package bottomnav;

import navigation.NavigationHost;

public interface BottomNavigationHost extends NavigationHost {
}
