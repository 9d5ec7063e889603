// Stand-in for the one member of androidx.navigation:navigation-ui that the app calls: the
// library is not served at the navigation group's version (2.8.5). Written from its caller: a
// bottom bar whose items are destinations of the controller's graph.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import com.google.android.material.navigation.NavigationBarView

/**
 * A tap on an item navigates to the destination with the item's id (back to the graph's start,
 * one copy on top); each destination change checks the item of that destination or its parents.
 */
fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        runCatching {
            navController.navigate(item.itemId, null, navOptions {
                launchSingleTop = true
                popUpTo(navController.graph.findStartDestination().id)
            })
        }.isSuccess
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (destination.hierarchy.any { it.id == item.itemId }) item.isChecked = true
        }
    }
}
