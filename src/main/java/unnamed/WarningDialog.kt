package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.databinding.DialogWarningBinding

/** A warning with a content line, an optional second line and one or two buttons; an unset part is hidden. */
class WarningDialog(context: Context) : BaseAnimationDialog(context) {
    private val binding = DialogWarningBinding.inflate(LayoutInflater.from(context))

    init {
        binding.dialogTitleTv.visibility = View.GONE
        binding.dialogSubContentTv.visibility = View.GONE
        binding.firstBtn.visibility = View.GONE
        binding.secondBtn.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fitWindow()
    }

    fun setContent(text: String) = binding.dialogContentTv.showText(text)
    fun setSecondContent(text: String) = binding.dialogSubContentTv.showText(text)
    fun setFirstButtonText(text: String) = binding.firstBtn.showText(text)
    fun setSecondButtonText(text: String) = binding.secondBtn.showText(text)

    fun setFirstButtonOnClickListener(listener: (View) -> Unit) = binding.firstBtn.setOnClickListener(listener)
    fun setSecondButtonOnClickListener(listener: (View) -> Unit) = binding.secondBtn.setOnClickListener(listener)

    private fun TextView.showText(text: String) {
        this.text = text
        visibility = View.VISIBLE
    }
}
