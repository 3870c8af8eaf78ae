/*
 * Declares the HTTP endpoints of the rsm backend as a Retrofit interface: each annotated method
 * describes one request and yields an unexecuted Call whose response body is parsed into the named
 * model. Nearly every method sends the x-username and x-token headers taken as parameters. The
 * exceptions are login, registerUser, loginWithGoogle, sendOtp, verifyOtp and changePasswordOtp,
 * which send only a request body. Versioned prefixes such as v1, v2, v3, v5 and v6 are part of
 * each route string, so related features can sit on different versions.
 */
package app.net;

import com.nortevan.mobile.model.AgamaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponse;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianBatal;
import com.nortevan.mobile.model.AntrianBatalResponse;
import com.nortevan.mobile.model.AntrianCekKuotaResponse;
import com.nortevan.mobile.model.AntrianDaftar;
import com.nortevan.mobile.model.AntrianDaftarResponse;
import com.nortevan.mobile.model.AntrianDetailMonitoringResponse;
import com.nortevan.mobile.model.AntrianListResponse;
import com.nortevan.mobile.model.AntrianMonitoringApotekResponse;
import com.nortevan.mobile.model.AntrianMonitoringPendaftaranResponse;
import com.nortevan.mobile.model.AsalRujukanResponse;
import com.nortevan.mobile.model.AuthChangePassword;
import com.nortevan.mobile.model.AuthChangePasswordResponse;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.AuthLoginResponse;
import com.nortevan.mobile.model.AuthLoginUser;
import com.nortevan.mobile.model.AuthOtpChangePassword;
import com.nortevan.mobile.model.AuthRegisterResponse;
import com.nortevan.mobile.model.BahasaResponse;
import com.nortevan.mobile.model.BpjsJadwalDokterResponse;
import com.nortevan.mobile.model.BpjsPesertaResponse;
import com.nortevan.mobile.model.DashboardSliderResponse;
import com.nortevan.mobile.model.Device;
import com.nortevan.mobile.model.DeviceResponse;
import com.nortevan.mobile.model.EtnisResponse;
import com.nortevan.mobile.model.Filter;
import com.nortevan.mobile.model.HandlingError;
import com.nortevan.mobile.model.HandlingErrorResponse;
import com.nortevan.mobile.model.IklanResponse;
import com.nortevan.mobile.model.InformasiKamar2DetailResponse;
import com.nortevan.mobile.model.InformasiKamar2Response;
import com.nortevan.mobile.model.InformasiKamarResponse;
import com.nortevan.mobile.model.InstansiResponse;
import com.nortevan.mobile.model.JadwalDokterResponse;
import com.nortevan.mobile.model.JadwalKontrolBpjsResponse;
import com.nortevan.mobile.model.JadwalOperasiPasienResponse;
import com.nortevan.mobile.model.JadwalOperasiRsResponse;
import com.nortevan.mobile.model.JenisResponse;
import com.nortevan.mobile.model.KabupatenResponse;
import com.nortevan.mobile.model.KecamatanResponse;
import com.nortevan.mobile.model.LabHasil2Response;
import com.nortevan.mobile.model.LabHasilResponse;
import com.nortevan.mobile.model.PasienBaru;
import com.nortevan.mobile.model.PasienBaruResponse;
import com.nortevan.mobile.model.PasienLama;
import com.nortevan.mobile.model.PasienLamaResponse;
import com.nortevan.mobile.model.PasienResponse;
import com.nortevan.mobile.model.PekerjaanResponse;
import com.nortevan.mobile.model.PemberitahuanResponse;
import com.nortevan.mobile.model.PendidikanTerakhirResponse;
import com.nortevan.mobile.model.PoliResponse;
import com.nortevan.mobile.model.ProvinsiResponse;
import com.nortevan.mobile.model.RadHasil2Response;
import com.nortevan.mobile.model.RadHasilResponse;
import com.nortevan.mobile.model.RiwayatResponse;
import com.nortevan.mobile.model.Sidumas;
import com.nortevan.mobile.model.SidumasCategoryResponse;
import com.nortevan.mobile.model.SidumasResponse;
import com.nortevan.mobile.model.Wbs;
import com.nortevan.mobile.model.WbsResponse;
import com.nortevan.mobile.model.rujukan.RujukanResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * A Retrofit instance builds the implementation through create(ApiService.class). Calling a method
 * only prepares a Call; nothing is sent until execute() or enqueue(). A Call runs once, and
 * clone() gives a fresh copy for a retry.
 */
public interface ApiService {

    /**
     * noKartu fills {nokartunik} and tglSep fills {tglsep}. Retrofit URL-encodes each path value,
     * so a "/" inside either becomes %2F rather than a new segment.
     */
    @GET("rsm/v1/peserta/{nokartunik}/{tglsep}")
    public Call<BpjsPesertaResponse> getBpjsPatient(@Header("x-username") String xUsername,
                                                    @Header("x-token") String xToken,
                                                    @Path("nokartunik") String noKartu,
                                                    @Path("tglsep") String tglSep);

    /**
     * Sent as POST, not GET, with the Filter criteria serialized into the request body. The same
     * Filter type is posted to getHospitalSurgerySchedule under jadwaloperasi/rs.
     */
    @POST("rsm/v1/jadwaloperasi/pasien")
    public Call<JadwalOperasiPasienResponse> getPatientSurgerySchedule(@Header("x-username") String xUsername,
                                                                       @Header("x-token") String xToken,
                                                                       @Body Filter filter);

    /**
     * regdate fills the last segment of antrean/monitoring. getPharmacyQueueMonitoring takes the
     * same kind of value but calls monitoring2 and parses into AntrianMonitoringApotekResponse.
     */
    @GET("rsm/v1/antrean/monitoring/{regdate}")
    public Call<AntrianMonitoringPendaftaranResponse> getRegistrationQueueMonitoring(@Header("x-username") String xUsername,
                                                                                     @Header("x-token") String xToken,
                                                                                     @Path("regdate") String regdate);

    /**
     * The card value is the single path segment after rujukan/kartu2. The result model comes from
     * the separate rujukan model package.
     */
    @GET("rsm/v2/rujukan/kartu2/{kartu}")
    public Call<RujukanResponse> getReferralByCard(@Header("x-username") String xUsername,
                                                   @Header("x-token") String xToken,
                                                   @Path("kartu") String kartu);

    @Headers({"Accept: application/json", "Content-Type: application/json;charset=UTF-8"})
    @GET("rsm/v1/informasikamar/{type}")
    public Call<InformasiKamarResponse> getRoomInfo(@Header("x-username") String xUsername,
                                                    @Header("x-token") String xToken,
                                                    @Path("type") String type);

    /**
     * The radiologihasil route parses into RadHasil2Response, while the radiologipermintaan route
     * in getRadiologyRequest parses into RadHasilResponse. Keep each route paired with its own
     * model when changing either.
     */
    @GET("rsm/v6/antrean/radiologihasil/{struckNo}")
    public Call<RadHasil2Response> getRadiologyResult(@Header("x-username") String xUsername,
                                                      @Header("x-token") String xToken,
                                                      @Path("struckNo") String struckNo);

    /**
     * Region lookups chain by path: getRegencies takes a provinsi value and getSubdistricts takes
     * a kabupaten value.
     */
    @GET("rsm/v1/wilayah/propinsi")
    public Call<ProvinsiResponse> getProvinces(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken);


    /**
     * Same shape as getPatientSurgerySchedule, posting a Filter body, but to jadwaloperasi/rs and
     * parsed into JadwalOperasiRsResponse.
     */
    @POST("rsm/v1/jadwaloperasi/rs")
    public Call<JadwalOperasiRsResponse> getHospitalSurgerySchedule(@Header("x-username") String xUsername,
                                                                    @Header("x-token") String xToken,
                                                                    @Body Filter filter);

    @GET("rsm/v1/wilayah/kecamatan/{kabupaten}")
    public Call<KecamatanResponse> getSubdistricts(@Header("x-username") String xUsername,
                                                   @Header("x-token") String xToken,
                                                   @Path("kabupaten") String kabupaten);

    @GET("rsm/v1/pasien/riwayat/{nomorkartu}")
    public Call<RiwayatResponse> getPatientHistory(@Header("x-username") String xUsername,
                                                   @Header("x-token") String xToken,
                                                   @Path("nomorkartu") String nomorKartu);

    /**
     * Carries no path value and no body, only the two credential headers.
     */
    @GET("rsm/v1/iklan")
    public Call<IklanResponse> getAds(@Header("x-username") String xUsername,
                                      @Header("x-token") String xToken);

    /**
     * Posts an AuthLoginUser body to auth/profil and returns AuthLoginResponse, the same type as
     * login and loginWithGoogle, so all three results can be read through one model.
     */
    @POST("rsm/v1/auth/profil")
    public Call<AuthLoginResponse> updateProfile(@Header("x-username") String xUsername,
                                                 @Header("x-token") String xToken,
                                                 @Body AuthLoginUser user);

    /**
     * The Wbs object is serialized by the converter configured on the Retrofit instance. No path
     * value is involved.
     */
    @POST("rsm/v1/wbs")
    public Call<WbsResponse> submitWbs(@Header("x-username") String xUsername,
                                       @Header("x-token") String xToken,
                                       @Body Wbs wbs);

    @GET("rsm/v2/antrean/cekkouta/{regdate}")
    public Call<AntrianCekKuotaResponse> getQuotaCheck(@Header("x-username") String xUsername,
                                                       @Header("x-token") String xToken,
                                                       @Path("regdate") String regdate);

    /**
     * norm is the whole segment after pasien/. getBpjsControlSchedule takes a value under the same
     * name on jadwalkontrol/bpjs.
     */
    @GET("rsm/v1/pasien/{norm}")
    public Call<PasienResponse> getPatientByRm(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken,
                                               @Path("norm") String norm);

    /**
     * The placeholders are {code} then {type}: code fills {code} and type fills {type},
     * whatever order the parameters are declared in.
     */
    @GET("rsm/v2/informasikamar/detail/{code}/{type}")
    public Call<InformasiKamar2DetailResponse> getRoomDetail(@Header("x-username") String xUsername,
                                                             @Header("x-token") String xToken,
                                                             @Path("code") String code,
                                                             @Path("type") String type);

    /**
     * The labhasilpemeriksaan route parses into LabHasil2Response, while getLabResult's labhasil
     * route parses into LabHasilResponse. Both take a struckNo value.
     */
    @GET("rsm/v5/antrean/labhasilpemeriksaan/{struckNo}")
    public Call<LabHasil2Response> getLabExamResult(@Header("x-username") String xUsername,
                                                    @Header("x-token") String xToken,
                                                    @Path("struckNo") String struckNo);

    /**
     * The Java parameter kelompokCode binds to {kelompokcode} only through the annotation value,
     * so renaming the parameter is harmless but changing the annotation string is not.
     */
    @GET("rsm/v1/instansi/nama2/{kelompokcode}")
    public Call<InstansiResponse> getInstitutionByGroup(@Header("x-username") String xUsername,
                                                        @Header("x-token") String xToken,
                                                        @Path("kelompokcode") String kelompokCode);

    /**
     * Posts a Device body to auth/device. Unlike login, register and the OTP routes, this auth
     * route carries the credential headers.
     */
    @POST("rsm/v1/auth/device")
    public Call<DeviceResponse> registerDevice(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken,
                                               @Body Device device);

    @GET("rsm/v1/wilayah/kabupaten/{provinsi}")
    public Call<KabupatenResponse> getRegencies(@Header("x-username") String xUsername,
                                                @Header("x-token") String xToken,
                                                @Path("provinsi") String provinsi);

    /**
     * One of the plain name lookups: kelompokpasien, agama, etnis, bahasa, pekerjaan and
     * pendidikanterakhir all GET a .../nama route with only the credential headers.
     */
    @GET("rsm/v1/kelompokpasien/nama")
    public Call<JenisResponse> getPatientGroups(@Header("x-username") String xUsername,
                                                @Header("x-token") String xToken);

    /**
     * poli fills {poli} and hari fills {hari}. This route and getHospitalDoctorSchedule
     * both deserialize into JadwalDokterResponse.
     */
    @GET("rsm/v2/jadwaldokter/eksekutif/{poli}/{hari}")
    public Call<JadwalDokterResponse> getExecutiveDoctorSchedule(@Header("x-username") String xUsername,
                                                                 @Header("x-token") String xToken,
                                                                 @Path("poli") String poli,
                                                                 @Path("hari") String hari);

    /**
     * Posts the AntrianDaftar body to the v3 ambil route. The matching cancellation, cancelQueue,
     * posts an AntrianBatal body to v2 batal.
     */
    @POST("rsm/v3/antrean/ambil")
    public Call<AntrianDaftarResponse> takeQueueTicket(@Header("x-username") String xUsername,
                                                       @Header("x-token") String xToken,
                                                       @Body AntrianDaftar antrianDaftar);

    /**
     * The email value goes into the path and is URL-encoded there as a single segment, so
     * characters such as "/" or "?" in it cannot change the route.
     */
    @GET("rsm/v1/sidumas/{email}")
    public Call<SidumasResponse> getSidumasByEmail(@Header("x-username") String xUsername,
                                                   @Header("x-token") String xToken,
                                                   @Path("email") String email);

    /**
     * Uses the same Sidumas body and SidumasResponse as submitSidumas, but posts to sidumas/photo
     * instead of sidumas.
     */
    @POST("rsm/v1/sidumas/photo")
    public Call<SidumasResponse> uploadSidumasPhoto(@Header("x-username") String xUsername,
                                                    @Header("x-token") String xToken,
                                                    @Body Sidumas sidumas);

    /**
     * Sends no credential headers. sendOtp, verifyOtp and changePasswordOtp all post an
     * AuthOtpChangePassword body and all return AuthChangePasswordResponse; they differ only by
     * route.
     */
    @POST("rsm/v1/auth/otpverify")
    public Call<AuthChangePasswordResponse> verifyOtp(@Body AuthOtpChangePassword authOtpChangePassword);

    /**
     * Posts a HandlingError body with the credential headers and returns HandlingErrorResponse.
     */
    @POST("rsm/v1/handlingerror")
    public Call<HandlingErrorResponse> submitHandlingError(@Header("x-username") String xUsername,
                                                           @Header("x-token") String xToken,
                                                           @Body HandlingError handlingError);

    @GET("rsm/v1/agama/nama")
    public Call<AgamaResponse> getReligions(@Header("x-username") String xUsername,
                                            @Header("x-token") String xToken);

    /**
     * poli/rseksekutif and poli/rs (getHospitalPolis) both parse into PoliResponse.
     */
    @GET("rsm/v1/poli/rseksekutif")
    public Call<PoliResponse> getExecutivePolis(@Header("x-username") String xUsername,
                                                @Header("x-token") String xToken);

    /**
     * No parameters beyond the credential headers; returns the category list model for the sidumas
     * routes.
     */
    @GET("rsm/v1/sidumas/category")
    public Call<SidumasCategoryResponse> getSidumasCategories(@Header("x-username") String xUsername,
                                                              @Header("x-token") String xToken);

    /**
     * Takes a single type segment, unlike the executive and BPJS doctor-schedule routes, which
     * take both poli and hari.
     */
    @GET("rsm/v2/jadwaldokter/rs/{type}")
    public Call<JadwalDokterResponse> getHospitalDoctorSchedule(@Header("x-username") String xUsername,
                                                                @Header("x-token") String xToken,
                                                                @Path("type") String type);

    /**
     * The base sidumas submission. It shares its body and response types with uploadSidumasPhoto.
     */
    @POST("rsm/v1/sidumas")
    public Call<SidumasResponse> submitSidumas(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken,
                                               @Body Sidumas sidumas);

    /**
     * The radiologipermintaan route parses into RadHasilResponse, the counterpart of
     * getRadiologyResult's RadHasil2Response.
     */
    @GET("rsm/v6/antrean/radiologipermintaan/{struckNo}")
    public Call<RadHasilResponse> getRadiologyRequest(@Header("x-username") String xUsername,
                                                      @Header("x-token") String xToken,
                                                      @Path("struckNo") String struckNo);

    /**
     * The v2 counterpart of getRoomInfo: same type path value, different response model, and no
     * fixed Accept or Content-Type headers.
     */
    @GET("rsm/v2/informasikamar/{type}")
    public Call<InformasiKamar2Response> getRoomInfoV2(@Header("x-username") String xUsername,
                                                       @Header("x-token") String xToken,
                                                       @Path("type") String type);

    /**
     * Posts a PasienLama body to the v3 pasien/lama route. registerNewPatient posts a PasienBaru
     * body to v1 pasien/baru instead.
     */
    @POST("rsm/v3/pasien/lama")
    public Call<PasienLamaResponse> registerOldPatient(@Header("x-username") String xUsername,
                                                       @Header("x-token") String xToken,
                                                       @Body PasienLama pasienLama);

    @GET("rsm/v1/poli/rs")
    public Call<PoliResponse> getHospitalPolis(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken);

    /**
     * The request body is AnggotaKeluargaResponseItem, reused here as the payload for v3
     * pasien/keluarga. getFamilyMembers and deleteFamilyMember return the same
     * AnggotaKeluargaResponse.
     */
    @POST("rsm/v3/pasien/keluarga")
    public Call<AnggotaKeluargaResponse> addFamilyMember(@Header("x-username") String xUsername,
                                                         @Header("x-token") String xToken,
                                                         @Body AnggotaKeluargaResponseItem family);

    /**
     * Sends no credential headers. The AuthLoginRegister body type is shared with registerUser and
     * loginWithGoogle.
     */
    @POST("rsm/v1/auth/login")
    public Call<AuthLoginResponse> login(@Body AuthLoginRegister authLoginRegister);

    /**
     * Takes the same AuthLoginRegister body as login, but parses into AuthRegisterResponse instead
     * of AuthLoginResponse.
     */
    @POST("rsm/v1/auth/register")
    public Call<AuthRegisterResponse> registerUser(@Body AuthLoginRegister authLoginRegister);

    /**
     * norm fills the last segment of jadwalkontrol/bpjs; the result parses into
     * JadwalKontrolBpjsResponse.
     */
    @GET("rsm/v1/jadwalkontrol/bpjs/{norm}")
    public Call<JadwalKontrolBpjsResponse> getBpjsControlSchedule(@Header("x-username") String xUsername,
                                                                  @Header("x-token") String xToken,
                                                                  @Path("norm") String norm);

    /**
     * Posted without credential headers, unlike changePassword, which takes an AuthChangePassword
     * body and both headers.
     */
    @POST("rsm/v1/auth/otpchangepassword")
    public Call<AuthChangePasswordResponse> changePasswordOtp(@Body AuthOtpChangePassword authOtpChangePassword);

    @GET("rsm/v1/asalrujukan")
    public Call<AsalRujukanResponse> getReferralOrigins(@Header("x-username") String xUsername,
                                                        @Header("x-token") String xToken);

    @GET("rsm/v1/dashboard/slider")
    public Call<DashboardSliderResponse> getSlider(@Header("x-username") String xUsername,
                                                   @Header("x-token") String xToken);

    /**
     * First of the three OTP routes by name. All three send the same AuthOtpChangePassword body
     * type.
     */
    @POST("rsm/v1/auth/otpsend")
    public Call<AuthChangePasswordResponse> sendOtp(@Body AuthOtpChangePassword authOtpChangePassword);

    @GET("rsm/v6/antrean/antriandetailmonitoring/{struckno}")
    public Call<AntrianDetailMonitoringResponse> getDetailedQueueMonitoring(@Header("x-username") String xUsername,
                                                                            @Header("x-token") String xToken,
                                                                            @Path("struckno") String struckNo);

    /**
     * Same regdate path shape as getRegistrationQueueMonitoring, but on monitoring2 with
     * AntrianMonitoringApotekResponse.
     */
    @GET("rsm/v1/antrean/monitoring2/{regdate}")
    public Call<AntrianMonitoringApotekResponse> getPharmacyQueueMonitoring(@Header("x-username") String xUsername,
                                                                            @Header("x-token") String xToken,
                                                                            @Path("regdate") String regdate);

    /**
     * The labhasil route parses into LabHasilResponse; the labhasilpemeriksaan route in
     * getLabExamResult uses LabHasil2Response.
     */
    @GET("rsm/v5/antrean/labhasil/{struckNo}")
    public Call<LabHasilResponse> getLabResult(@Header("x-username") String xUsername,
                                               @Header("x-token") String xToken,
                                               @Path("struckNo") String struckNo);

    @GET("rsm/v1/etnis/nama")
    public Call<EtnisResponse> getEthnicities(@Header("x-username") String xUsername,
                                              @Header("x-token") String xToken);

    /**
     * Posts an AntrianBatal body to v2 batal. It is the counterpart of takeQueueTicket's v3 ambil
     * route.
     */
    @POST("rsm/v2/antrean/batal")
    public Call<AntrianBatalResponse> cancelQueue(@Header("x-username") String xUsername,
                                                  @Header("x-token") String xToken,
                                                  @Body AntrianBatal antrianBatal);

    /**
     * poli fills {poli} and hari fills {hari}, as in the executive route. This v1 BPJS route
     * parses into its own BpjsJadwalDokterResponse rather than JadwalDokterResponse.
     */
    @GET("rsm/v1/jadwaldokter/bpjs/{poli}/{hari}")
    public Call<BpjsJadwalDokterResponse> getBpjsDoctorSchedule(@Header("x-username") String xUsername,
                                                                @Header("x-token") String xToken,
                                                                @Path("poli") String poli,
                                                                @Path("hari") String hari);

    /**
     * The only password change that sends credential headers. The OTP variant, changePasswordOtp,
     * posts a different body type to a different route.
     */
    @POST("rsm/v1/auth/changepassword")
    public Call<AuthChangePasswordResponse> changePassword(@Header("x-username") String xUsername,
                                                           @Header("x-token") String xToken,
                                                           @Body AuthChangePassword authChangePassword);

    /**
     * The family routes span versions: list on v1, add on v3, delete on v2. All three return
     * AnggotaKeluargaResponse.
     */
    @GET("rsm/v1/pasien/keluarga")
    public Call<AnggotaKeluargaResponse> getFamilyMembers(@Header("x-username") String xUsername,
                                                          @Header("x-token") String xToken);

    @GET("rsm/v1/bahasa/nama")
    public Call<BahasaResponse> getLanguages(@Header("x-username") String xUsername,
                                             @Header("x-token") String xToken);

    /**
     * Posts the same AuthLoginRegister body as login, to auth/googlelogin, without credential
     * headers.
     */
    @POST("rsm/v1/auth/googlelogin")
    public Call<AuthLoginResponse> loginWithGoogle(@Body AuthLoginRegister authLoginRegister);

    @GET("rsm/v1/pendidikanterakhir/nama")
    public Call<PendidikanTerakhirResponse> getEducationLevels(@Header("x-username") String xUsername,
                                                               @Header("x-token") String xToken);

    /**
     * A DELETE with no body. custCode alone, as the last path segment of v2 pasien/keluarga,
     * selects the member to remove.
     */
    @DELETE("rsm/v2/pasien/keluarga/{custCode}")
    public Call<AnggotaKeluargaResponse> deleteFamilyMember(@Header("x-username") String xUsername,
                                                            @Header("x-token") String xToken,
                                                            @Path("custCode") String custCode);

    /**
     * v1 pasien/baru takes a PasienBaru body, while the existing-patient route is on v3 with
     * PasienLama.
     */
    @POST("rsm/v1/pasien/baru")
    public Call<PasienBaruResponse> registerNewPatient(@Header("x-username") String xUsername,
                                                       @Header("x-token") String xToken,
                                                       @Body PasienBaru pasienBaru);

    @GET("rsm/v1/pemberitahuan")
    public Call<PemberitahuanResponse> getNotifications(@Header("x-username") String xUsername,
                                                        @Header("x-token") String xToken);

    @GET("rsm/v1/pekerjaan/nama")
    public Call<PekerjaanResponse> getOccupations(@Header("x-username") String xUsername,
                                                  @Header("x-token") String xToken);

    /**
     * Carries only the credential headers and no path value, unlike the other antrean routes,
     * which take a regdate or a struck number.
     */
    @GET("rsm/v2/antrean/antrianlist")
    public Call<AntrianListResponse> getQueueList(@Header("x-username") String xUsername,
                                                  @Header("x-token") String xToken);

}
