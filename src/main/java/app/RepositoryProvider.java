/*
 * Builds the CineRepository that the screens use. It combines an ApiRepository wrapping
 * UrlLauncher's ApiService with one shared, empty LocalDataSource. Whether each call returns a new
 * repository depends on CineRepository.getInstance.
 */
package app;

import app.api.LocalDataSource;
import ve.cli.api.CineRepository;
import ve.cli.api2.ApiRepository;
import ve.cli.api2.ApiService;
import ve.mod.net.client.UrlLauncher;

public class RepositoryProvider {
    private static final LocalDataSource LOCAL_DATA_SOURCE = new LocalDataSource() {
    };

    public static CineRepository netCineFunProvideBrowserRepository() {
        return CineRepository.getInstance(ApiRepository.getInstance(UrlLauncher.getInstance().create(ApiService.class)),
                LOCAL_DATA_SOURCE);
    }
}
