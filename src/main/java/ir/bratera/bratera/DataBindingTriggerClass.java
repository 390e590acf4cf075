/*
 * Declares an empty class whose only content is the BindingBuildInfo annotation.
 */
package ir.bratera.bratera;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
