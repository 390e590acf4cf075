package com.bratera.app.feature.report.bugreport.peresntation.ui

import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.google.gson.reflect.TypeToken

// Keeps the generic type of the route params for Gson deserialization.
class ReportAndSuggestParamsTypeToken :
    TypeToken<ReportAndSuggestRoute.Params>() {
}
