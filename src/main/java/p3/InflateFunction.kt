/*
 * Stateless function object that inflates ActivateCardBaseBinding, so it can be passed wherever a
 * binding-inflater lambda is expected.
 */
package p3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ActivateCardBaseBinding

object InflateFunction : (LayoutInflater, ViewGroup?, Boolean) -> ActivateCardBaseBinding
{
  override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
  ): ActivateCardBaseBinding {
    return ActivateCardBaseBinding.inflate(inflater, container, attachToParent)
  }
}
