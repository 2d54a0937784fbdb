package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.DiaogInputCollectRouteNameBinding

/**
 * Names a route being saved, or renames a favourite. A point passes no [end] and no [distance], and
 * those rows are hidden. Save hands the typed text to [onSave] as it is, empty included.
 */
class SaveRouteDialog(
    context: Context,
    private val start: String,
    private val end: String?,
    private val distance: String?,
    private val onSave: (String) -> Unit,
) : AppCompatDialog(context) {
    private val binding = DiaogInputCollectRouteNameBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.dialogStartLocationTv.text = start
        binding.dialogEndLocationTv.text = end
        binding.dialogDistanceTv.text = distance
        if (end == null) {
            binding.dialogEndLocationLl.visibility = View.GONE
            binding.dialogRouteNameTv.setHint(R.string.point_naming)
        }
        if (distance == null) binding.dialogDistanceLl.visibility = View.GONE
        binding.dialogRouteCrossImg.setOnClickListener { dismiss() }
        binding.dialogSaveBtn.setOnClickListener {
            onSave(binding.dialogRouteNameTv.text.toString())
            dismiss()
        }
    }

    fun setRouteName(name: String) {
        binding.dialogRouteNameTv.setText(name)
    }
}
