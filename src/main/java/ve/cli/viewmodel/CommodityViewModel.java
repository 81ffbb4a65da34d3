/*
 * Represents one VIP plan row whose tap makes it the single selected plan. The owning
 * VipBuyViewModel first clears the rows, then this row marks itself and reports its product.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.cli.model.VipProduct2;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One VIP plan row; a tap makes it the only highlighted row and the selected product. */
public class CommodityViewModel extends BaseCollectionViewModel<VipBuyViewModel> {
    public VipProduct2 product;
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * selectedState is the same field object as isSelected, so layouts bound to either name see
     * one value.
     */
    public ObservableField<Boolean> selectedState = isSelected;
    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    public CommodityViewModel(@NonNull VipBuyViewModel viewModel, VipProduct2 product) {
        super(viewModel);
        this.product = product;
    }

    private void onItemClick() {
        // Clearing runs before this row sets its flag, so the tapped row ends up marked even if
        // clearSelection resets every row.
        viewModel.clearSelection();
        isSelected.set(true);
        viewModel.setSelectedItem(product);
    }
}
