package life.league.benefits.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The benefits detail page's arguments, written from their caller (BenefitsDetailScreen) in the form
 * of the router's arguments beside it: the keys the router's directions hand on (category, benefitId,
 * benefitStatus). category is required; the others read back as null when absent.
 */
data class BenefitsDetailFragmentArgs(
  val category: String,
  val benefitId: String? = null,
  val benefitStatus: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("category", this.category)
    result.putString("benefitId", this.benefitId)
    result.putString("benefitStatus", this.benefitStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BenefitsDetailFragmentArgs {
      bundle.setClassLoader(BenefitsDetailFragmentArgs::class.java.classLoader)
      val category = bundle.getString("category")
        ?: throw IllegalArgumentException("Required argument \"category\" is missing or null")
      return BenefitsDetailFragmentArgs(category, bundle.getString("benefitId"), bundle.getString("benefitStatus"))
    }
  }
}
