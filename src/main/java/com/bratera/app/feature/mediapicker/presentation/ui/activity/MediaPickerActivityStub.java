/*
 * Empty final class with no members or behaviour.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity;

public final class MediaPickerActivityStub {
}
