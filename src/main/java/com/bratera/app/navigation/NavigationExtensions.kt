/*
 * Extension helpers that read type-safe navigation state and pass results between fragments. Route
 * names come from cutting a route string to the text after its last dot and before its first
 * slash. Typed lookups use the route serializer's hash code as the destination id, find the newest
 * matching back-stack entry, and decode its arguments into the route so its JSON params can be
 * parsed with Gson. setResult and observeResult pair up through the activity's fragment manager,
 * with the value stored under the result key itself.
 */
package com.bratera.app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.serializer

/**
 * Returns the simple name of the current destination's route class.
 */
fun NavController.getCurrentRouteSimpleName(): String? {
    // Keeps the text after the last dot, then before the first slash: a route "a.b.Foo/{x}" gives
    // "Foo"; the result is null when the back stack is empty or the destination has no route.
    return currentBackStackEntry?.destination?.route?.split(".")?.last()?.split("/")?.first()
}

inline fun <reified R : Route> NavController.getGenericRouteSimpleName(): String? {
    val routeName = R::class.simpleName
    // Type-safe destinations use this serializer hash as their id, so it is both the graph lookup
    // key and the back-stack match below.
    val routePattern = serializer<R>().generateHashCode()
    val destination: NavDestination? = graph.findDestinationComprehensive(routePattern, true)
    require(destination != null) { "Destination with route ${R::class.simpleName} cannot be found in navigation graph $graph" }

    val currentBackStack = currentBackStack.value

    // Searches newest first, so the topmost entry for R wins when it is on the stack more than
    // once.
    val backStackEntry = currentBackStack
        .asReversed()
        .firstOrNull { it.destination.id == routePattern }

    require(backStackEntry != null) {
        "No destination with route $routeName is on the NavController's back stack. The current destination is $currentDestination"
    }
    return backStackEntry
        .destination
        .route
        ?.split(".")
        ?.last()
        ?.split("/")
        ?.first()
}

/**
 * Returns null only when the found entry's route name differs from R's simple name; a missing
 * destination or back-stack entry throws IllegalArgumentException from require.
 */
inline fun <reified R : Route, reified RP : Route.Params> Fragment.getParams(): RP? {
    val navController = findNavController()

    val routeName = R::class.simpleName
    val routePattern = serializer<R>().generateHashCode()
    val destination: NavDestination? = navController.run { graph.findDestinationComprehensive(routePattern, true) }
    require(destination != null) { "Destination with route ${R::class.simpleName} cannot be found in navigation graph ${navController.graph}" }

    val currentBackStack = navController.currentBackStack.value
    val backStackEntry = currentBackStack
        .asReversed()
        .firstOrNull { it.destination.id == routePattern }

    require(backStackEntry != null) {
        "No destination with route $routeName is on the NavController's back stack. The current destination is ${navController.currentDestination}"
    }
    val routeSimpleName = backStackEntry
        .destination
        .route
        ?.split(".")
        ?.last()
        ?.split("/")
        ?.first()
    return if (routeSimpleName == R::class.java.simpleName) {
        val navController = findNavController()

        val routeName = R::class.simpleName
        val routePattern = serializer<R>().generateHashCode()
        val destination: NavDestination? = navController.run { graph.findDestinationComprehensive(routePattern, true) }
        require(destination != null) { "Destination with route ${R::class.simpleName} cannot be found in navigation graph ${navController.graph}" }

        val currentBackStack = navController.currentBackStack.value
        val backStackEntry = currentBackStack
            .asReversed()
            .firstOrNull { it.destination.id == routePattern }

        require(backStackEntry != null) {
            "No destination with route $routeName is on the NavController's back stack. The current destination is ${navController.currentDestination}"
        }
        // A null arguments bundle becomes an empty one, so decodeArguments always gets a bundle.
        val args = backStackEntry.arguments ?: Bundle()

        // Each argument's NavType tells decodeArguments how to read that value from the bundle.
        val typeMap = backStackEntry.destination.arguments
            .mapValues { it.value.type }

        val route = serializer<R>().decodeArguments(args, typeMap) as Route
        // The anonymous TypeToken subclass captures the reified RP, so Gson can build generic
        // params types too.
        return routeParamsMapperGson.fromJson<RP>(route.paramsJson, object : TypeToken<RP>() {}.type)
    } else null
}

fun NavDestination.getRouteSimpleName(): String? {
    return route?.split(".")?.last()?.split("/")?.first()
}

fun Fragment.isInNavHost(): Boolean {
    // findNavController throws IllegalStateException when no NavController is found, and its graph
    // when none was set (the older host's empty NavHostFragment); both map to false.
    return try {
        NavHostFragment.findNavController(this).graph
        true
    } catch (ex: IllegalStateException) {
        false
    }
}

fun <T> Fragment.observeResult(
    key: String,
    observeBlock: (T) -> Unit
) {
    activity?.run {
        // With this fragment as lifecycle owner, results arrive only while it is at least STARTED,
        // and the listener is removed when it is destroyed; with no activity, nothing is
        // registered.
        supportFragmentManager.setFragmentResultListener(
            key,
            this@observeResult
        ) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            observeBlock(bundle[key] as T)
        }
    }
}

fun <T> Fragment.setResult(
    key: String,
    data: T
) {
    activity?.run {
        // This is the same activity-level manager observeResult listens on, so any fragment of
        // that activity can receive it; bundleOf throws IllegalArgumentException for value types a
        // Bundle cannot hold.
        supportFragmentManager.setFragmentResult(
            key,
            bundleOf(
                key to data
            )
        )
    }
}
