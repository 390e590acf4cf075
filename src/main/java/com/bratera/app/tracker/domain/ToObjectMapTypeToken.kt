/*
 * Subclassing TypeToken keeps the HashMap<String, Any> generic type available to Gson at runtime.
 */
package com.bratera.app.tracker.domain

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ToObjectMapTypeToken : TypeToken<HashMap<String, Any>>()
