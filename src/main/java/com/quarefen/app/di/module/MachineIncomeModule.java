/*
 * Binds a machine-income view and model for injection: provideView gives back the constructor's
 * view, and provideModel creates a MachineIncomeModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MachineIncomeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MachineIncomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineIncomeModule {
    private MachineIncomeContract.IMachineIncomeView mView;

    public MachineIncomeModule(MachineIncomeContract.IMachineIncomeView view){
        mView = view;
    }

    @Provides
    public MachineIncomeContract.IMachineIncomeView provideView(){
        return mView;
    }

    /**
     * Builds a new model per call, using the ServiceApi that the graph passes in.
     */
    @Provides
    public MachineIncomeContract.IMachineIncomeModel provideModel(ServiceApi api) { return new MachineIncomeModel(api); }
}
