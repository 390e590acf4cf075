/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.bratera.app.feature.mediapicker.domain.repository;

public final class MediaRepositoryMarker {
}
