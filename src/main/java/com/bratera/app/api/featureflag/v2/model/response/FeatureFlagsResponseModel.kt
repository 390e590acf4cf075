/*
 * Declares a response model class that has no properties or methods.
 */
package com.bratera.app.api.featureflag.v2.model.response

class FeatureFlagsResponseModel {
}
