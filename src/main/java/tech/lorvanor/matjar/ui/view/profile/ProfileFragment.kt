/*
 * Drives the profile screen: country and city pickers plus profile image editing, all fed by
 * LiveData from ProfileViewModel that initActions observes. Each picker is a spinner whose
 * read-only text input shows the current choice, and item 0 of both spinners is a placeholder
 * string, so a spinner position maps to list index position - 1. Choosing a country calls
 * getCities, which refills the city spinner and reselects the profile's saved city. The image path
 * runs from the edit button through a permission check or request to ImagePicker, and then
 * onActivityResult saves the bitmap to a file for updateImage.
 */
package tech.lorvanor.matjar.ui.view.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.mvc.imagepicker.ImagePicker

import java.io.File
import java.io.FileOutputStream

import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentProfileBinding
import tech.lorvanor.matjar.model.City
import tech.lorvanor.matjar.model.Country
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity

class ProfileFragment : BaseBindingFragment<FragmentProfileBinding, ProfileViewModel>() {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var countriesAdapter: ArrayAdapter<String?>
    private lateinit var citiesAdapter: ArrayAdapter<String?>
    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Request code sent with the camera and storage permission request.
     */
    private val REQUEST_PERMISSIONS = 2002


    /**
     * Id under which the layout's data binding receives the view model.
     */
    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun getViewModel(): ProfileViewModel {
        return profileViewModel
    }

    override fun initActions(view: View) {
        super.initActions(view)
        // Must be assigned before any listener or observer below reads binding.
        binding = getViewDataBinding()
        // Sets the picker's minimum image quality to 200 by 200 before any pick can start.
        ImagePicker.setMinQuality(200, 200)
        profileViewModel.isLoading().observe(this, Observer { setShowingLoading(it) })
        // Focus moves to the root on every message, even a null or empty one, which only shows no
        // Snackbar.
        profileViewModel.toastMessage.observe(this, Observer { message ->
            binding.root.requestFocus()
            if (!TextUtils.isEmpty(message)) {
                Snackbar.make(binding.root, message!!, Snackbar.LENGTH_LONG)
                    .show()
            }
        })

        // A null profile or image becomes an empty string; the cast requires the host activity to
        // be MainActivity.
        profileViewModel.myProfile.observe(this, Observer {
            (activity as MainActivity).setUserImage(it?.image ?: "")
        })

        // Inputs only show the spinner selection; typing is disabled
        binding.countryInput.keyListener = null
        binding.cityInput.keyListener = null

        // A click or focus on either the layout or the input opens the spinner dropdown, so the
        // text field acts as the spinner's visible trigger.
        binding.countryInputLayout.setOnClickListener { binding.countryInput.performClick() }
        binding.countryInput.setOnClickListener { binding.countrySpinner.performClick() }
        binding.countryInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.countrySpinner.performClick()
            }
        }
        binding.countryInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.countrySpinner.performClick()
            }
        }


        binding.cityInputLayout.setOnClickListener { binding.cityInput.performClick() }
        binding.cityInput.setOnClickListener { binding.citySpinner.performClick() }
        binding.cityInputLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.citySpinner.performClick()
            }
        }
        binding.cityInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.citySpinner.performClick()
            }
        }

        // Example: picking position 3 shows that name and loads cities for countries[2].id;
        // position 0, the placeholder, only clears the input and loads nothing.
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.countryInput.text = null
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    binding.countryInput.text = null
                } else {
                    binding.countryInput.text = Editable.Factory.getInstance()
                        .newEditable(binding.countrySpinner.selectedItem.toString())
                    // A null country list, entry or id skips getCities.
                    profileViewModel.countries.value?.let {
                        it[position - 1]?.id?.let {
                            profileViewModel.getCities(it)
                        }
                    }
                }
            }
        }

        // City selections only fill the text input; nothing is loaded from them.
        binding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.cityInput.text = null
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    binding.cityInput.text = null
                } else {
                    binding.cityInput.text = Editable.Factory.getInstance()
                        .newEditable(binding.citySpinner.selectedItem.toString())
                }
            }
        }


        // Adapters start holding just the placeholder, so position 0 exists before any data
        // arrives.
        countriesAdapter = ArrayAdapter<String?>(context!!, android.R.layout.simple_spinner_item, getCountriesNames(null))
        countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = countriesAdapter

        citiesAdapter = ArrayAdapter<String?>(context!!, android.R.layout.simple_spinner_item, getCitiesNames(null))
        citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.citySpinner.adapter = citiesAdapter

        // Rebuilding keeps the placeholder first. getPosition matches the saved country string by
        // equality against the names, and setSelection fires onItemSelected, which chains into
        // getCities and then the cities observer below.
        profileViewModel.countries.observe(this, Observer {
            countriesAdapter.clear()
            countriesAdapter.addAll(getCountriesNames(it))
            countriesAdapter.notifyDataSetChanged()
            profileViewModel.myProfile.value?.country?.let { country ->
                binding.countrySpinner.setSelection(countriesAdapter.getPosition(country))
            }
        })
        profileViewModel.cities.observe(this, Observer {
            citiesAdapter.clear()
            citiesAdapter.addAll(getCitiesNames(it))
            citiesAdapter.notifyDataSetChanged()
            // Restores the profile's city once its country's cities arrive.
            profileViewModel.myProfile.value?.city?.let { city ->
                binding.citySpinner.setSelection(citiesAdapter.getPosition(city))
            }
        })

        // A request is made only when neither permission is granted; if either one is held, the
        // picker opens directly.
        binding.btnEditImg.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    baseActivity!!,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    baseActivity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), REQUEST_PERMISSIONS
                )
            } else {
                pickImage()
            }
        }

    }

    /**
     * Example: countries [A, B] give [placeholder, "A", "B"]; a null list gives only the
     * placeholder, and a null entry adds a null name, keeping indexes aligned with the spinner.
     */
    private fun getCountriesNames(countries: List<Country?>?): MutableList<String?> {
        val names = mutableListOf<String?>()
        names.add(getString(R.string.country))
        countries?.let {
            for (i in 0 until it.size) {
                names.add(it.get(i)?.name)
            }
        }
        return names
    }

    /**
     * Same shape as getCountriesNames, with the city placeholder first.
     */
    private fun getCitiesNames(cities: List<City?>?): MutableList<String?> {
        val names = mutableListOf<String?>()
        names.add(getString(R.string.city))
        cities?.let {
            for (i in 0 until it.size) {
                names.add(it.get(i)?.name)
            }
        }
        return names
    }

    /**
     * Repeats the button's check: if at least one permission is now granted the picker opens,
     * otherwise the screen goes back.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                baseActivity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onBackPressed()
        } else {
            pickImage()
        }
    }

    private fun pickImage() {
        ImagePicker.pickImage(this, getString(R.string.header_choose_your_image))
    }

    /**
     * Only a non-null bitmap from ImagePicker is saved. It overwrites profile.png in the app's
     * files directory as PNG, and use closes the stream even if compress throws. updateImage runs
     * only after a successful write, and any exception skips it with no message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap = ImagePicker.getImageFromResult(context, requestCode, resultCode, data)
        if (bitmap != null) {
            val file = File(context!!.filesDir, "profile.png")
            try {
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                }
                profileViewModel.updateImage(file)
            } catch (e: Exception) {
            }
        }
    }
}
